package app.notification.cleanguide;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the floating panels ({@link FloatWindow}) of the notification-cleaner guide: it adds a panel over the window
 * whose token it is given and removes it again, both on the main thread.
 */
public class IpcManager {
    final Context context;
    final Handler handler = new Handler(Looper.getMainLooper());
    final WindowManager windowManager;
    /** The panels in the window (one list: PanelLaunchTask adds to it, ViewRemover takes from it). */
    final List<FloatWindow> panels = new ArrayList<>();
    final List<FloatWindow> windows = panels;
    PanelListener listener;

    public IpcManager(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** Creates a panel of the given type over the window of tokenBinder. */
    public void show(Class<? extends FloatWindow> panelType, Bundle savedState, PanelListener listener, IBinder tokenBinder) {
        handler.post(new PanelLaunchTask(this, true, panelType, savedState, listener, tokenBinder));
    }

    /** Removes a panel from the window. */
    public void remove(FloatWindow panel) {
        handler.post(new ViewRemover(this, panel));
    }

    /** Removes every panel. */
    public void removeAll() {
        for (FloatWindow panel : new ArrayList<>(panels)) {
            remove(panel);
        }
    }

    void onViewRemoved(FloatWindow panel) {
        if (panels.isEmpty()) {
            listener = null;
        }
    }
}
