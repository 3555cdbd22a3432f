package app.ui;

/**
 * Sets the settings panel's main switch on the UI thread.
 */
class SwitchStateRunnable implements Runnable {
    final SettingsPanel panel;
    final boolean on;

    SwitchStateRunnable(SettingsPanel panel, boolean on) {
        this.panel = panel;
        this.on = on;
    }

    @Override
    public void run() {
        panel.setEnabled(on);
    }
}
