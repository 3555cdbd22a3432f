package com.king.launcher;

/**
 * Switches the home screen between its states for the drop targets (BaseLauncherView): when a drop is
 * called off, the selection's transition runs back to the desktop, or the desktop shows a given state.
 */
public class AppController {

    private final LauncherActivity2 launcher;

    public AppController(LauncherActivity2 launcher) {
        this.launcher = launcher;
    }

    /** The controller of the home screen's states: this one. */
    public AppController getStateController() {
        return this;
    }

    /** Runs the transition back to the desktop at rest, then {@code onDone}. */
    public void startTransition(boolean animate, boolean force, TransitionDirection direction, Runnable onDone,
            Runnable onCancel) {
        launcher.getScreenController().reset();
        if (onDone != null) {
            onDone.run();
        }
    }

    /** Shows the desktop in the named state. */
    public void showState(String state, boolean animate) {
        launcher.getScreenController().reset();
    }
}
