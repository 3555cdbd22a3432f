package app.launcher.ui2;

/** What a guide request of the launcher asks for (LauncherActivity2.showGuide / request). */
public enum PermissionPolicy {
    STANDARD
}
