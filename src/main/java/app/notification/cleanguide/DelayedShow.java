package app.notification.cleanguide;

/** Shows a panel that {@link PanelLaunchTask} added hidden, once the window has laid it out. */
class DelayedShow implements Runnable {
    final PanelLaunchTask task;
    final FloatWindow panel;

    DelayedShow(PanelLaunchTask task, FloatWindow panel) {
        this.task = task;
        this.panel = panel;
    }

    @Override
    public void run() {
        if (panel != null) {
            panel.show();
        }
    }
}
