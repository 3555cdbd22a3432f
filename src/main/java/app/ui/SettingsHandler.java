package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler of the settings panel: hands each message on to the panel's listeners.
 */
public class SettingsHandler extends Handler {
    private final WeakReference<SettingsPanel> panelRef;

    public SettingsHandler(SettingsPanel panel) {
        super(Looper.getMainLooper());
        panelRef = new WeakReference<>(panel);
    }

    @Override
    public void handleMessage(Message msg) {
        SettingsPanel panel = panelRef.get();
        if (panel != null) {
            panel.sendMessage(Message.obtain(msg), 0);
        }
    }
}
