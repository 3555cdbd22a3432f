package app.badge;

import app.launcher.panel.ToggleState;

/** On the main thread: reads the toggle's status into {@link WidgetObserver}'s count. */
class ConnectTask implements Runnable {
    final WidgetObserver target;

    ConnectTask(WidgetObserver target) {
        this.target = target;
    }

    @Override
    public void run() {
        int status;
        try {
            status = ToggleState.getInstance().getStatus();
        } catch (java.io.StreamCorruptedException e) {
            status = 0;
        }
        target.putEntry(target.component, new VersionToken(target, status));
    }
}
