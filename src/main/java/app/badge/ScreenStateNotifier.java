package app.badge;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import com.king.launcher.LauncherApp;
import java.util.Observable;

/**
 * Tells its observers when the user comes back to the device (screen unlocked) or when the state is
 * set by hand; the new state is the notification's argument.
 */
public class ScreenStateNotifier extends Observable {
    private static ScreenStateNotifier instance;

    private boolean active;

    private ScreenStateNotifier() {
        Context context = LauncherApp.getAppContext();
        if (context != null) {
            context.registerReceiver(new ObserverReceiver(this), new IntentFilter(Intent.ACTION_USER_PRESENT));
        }
    }

    public static synchronized ScreenStateNotifier getInstance() {
        if (instance == null) {
            instance = new ScreenStateNotifier();
        }
        return instance;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
        setChanged();
        notifyObservers(active);
    }
}
