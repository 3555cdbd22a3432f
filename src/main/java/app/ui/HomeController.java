package app.ui;

import android.os.Message;

import event.bus.EventHandler;
import event.bus.ToggleCallback;

/**
 * Controller of the settings home (HomeActivity): receives the messages the settings panel posts when a row
 * changes and keeps the switches in step with the stored settings.
 */
public class HomeController implements EventHandler {

    private final HomeActivity activity;
    private final ActionController panel;
    private final ToggleCallback prefs;
    private boolean destroyed;

    public HomeController(HomeActivity activity, ActionController panel, ToggleCallback prefs) {
        this.activity = activity;
        this.panel = panel;
        this.prefs = prefs;
    }

    @Override
    public void onEvent(Message message) {
        if (destroyed || message == null) {
            return;
        }
        if (message.what == 4 && message.obj instanceof Boolean) {
            // the panel's main switch
            prefs.setChecked((Boolean) message.obj);
        }
    }

    public void onResume() {
        panel.setEnabled(panel.isVisible());
    }

    /** The settings home stopped: no line shows that the controller does anything then. */
    public void onStop() {
    }

    public void onDestroy() {
        destroyed = true;
    }
}
