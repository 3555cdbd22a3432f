package app.launcher.panel;

/**
 * The state the launcher switches its desktop to (LauncherActivity2.switchToState): the desktop itself, or its
 * secondary panel (asked for by a launch intent, see com.king.launcher.IntentDispatcher).
 */
public enum PanelState {
    PRIMARY,
    SECONDARY
}
