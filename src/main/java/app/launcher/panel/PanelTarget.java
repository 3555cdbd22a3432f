package app.launcher.panel;

/** Which panel of the launcher's edit mode to open (LauncherActivity2.openPanel). */
public enum PanelTarget {
    /** The transition-effects panel. */
    EFFECTS
}
