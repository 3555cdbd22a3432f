package app.weather.location;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;

import com.king.launcher.DesktopManager;
import com.sys.launcher.utils.MainHandler;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.animation.ForecastResult;

/**
 * Hands the weather sessions' results on to the weather views: it listens to the sessions
 * (NetworkSession.getEventBus()) and tells its listeners (LoadCallback: load on a forecast,
 * cancel on a failure, start3 when an update starts) and its callbacks (StateCallback:
 * onFinish when an update ended). Its NetworkReceiver follows the connectivity changes
 * while background updates are on.
 */
public class NetworkMonitor implements Scheduler {
    private static final String TAG = "NetworkMonitor";
    private static volatile NetworkMonitor instance;

    final List<LoadCallback> listeners = new CopyOnWriteArrayList<>();
    final List<StateCallback> callbacks = new CopyOnWriteArrayList<>();
    private NetworkReceiver receiver;

    public static NetworkMonitor getInstance() {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor();
                }
            }
        }
        return instance;
    }

    public void addListener(LoadCallback listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(LoadCallback listener) {
        listeners.remove(listener);
    }

    public void register(StateCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregister(StateCallback callback) {
        callbacks.remove(callback);
    }

    /** Tells the listeners, on the main thread, that the weather is being refreshed. */
    public void refresh() {
        MainHandler.post(MainHandler.MAIN, new PageNotifyTask(this));
    }

    /** Background updates off: stops following the connectivity changes. */
    public void stopDailyTask() {
        Context context = DesktopManager.getInstance().getContext();
        if (receiver != null && context != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                Log.w(TAG, e);
            }
        }
        receiver = null;
    }

    /** Background updates on: follows the connectivity changes. */
    public void stopWeeklyTask() {
        Context context = DesktopManager.getInstance().getContext();
        if (receiver != null || context == null) {
            return;
        }
        receiver = new NetworkReceiver(this);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    @Override
    public void start() {
        refresh();
    }

    @Override
    public void load(HashMap<String, String> map, String action, boolean startSched) {
    }

    @Override
    public void schedule(ForecastResult forecasts, QuickReceiver how) {
        for (LoadCallback listener : listeners) {
            try {
                listener.load(forecasts);
            } catch (Exception e) {
                Log.w(TAG, e);
            }
        }
        MainHandler.post(MainHandler.MAIN, new ReminderDispatchTask(this));
    }

    @Override
    public void cancel(QuickReceiver how) {
        for (LoadCallback listener : listeners) {
            try {
                listener.cancel();
            } catch (Exception e) {
                Log.w(TAG, e);
            }
        }
        MainHandler.post(MainHandler.MAIN, new ReminderDispatchTask(this));
    }
}
