package app.launcher.ui2;

/** How the launcher's guide (set-as-default / permission guide) is shown: the first-run primary guide or the usual one. */
public enum GuideMode {
    STANDARD,
    PRIMARY
}
