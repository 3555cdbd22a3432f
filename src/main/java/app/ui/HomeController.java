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
    private boolean stopped;
    private boolean destroyed;
    private Message lastMessage;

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
        lastMessage = Message.obtain(message);
        if (message.what == 4 && message.obj instanceof Boolean) {
            // the panel's main switch
            prefs.setChecked((Boolean) message.obj);
        }
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    public void onResume() {
        stopped = false;
        panel.setEnabled(panel.isVisible());
    }

    public void onStop() {
        stopped = true;
    }

    public void onDestroy() {
        destroyed = true;
        lastMessage = null;
    }

    public boolean isStopped() {
        return stopped;
    }
}
