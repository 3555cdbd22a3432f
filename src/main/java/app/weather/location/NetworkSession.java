package app.weather.location;

import android.content.Context;
import android.util.Log;

import com.king.launcher.DesktopManager;
import com.sys.launcher.utils.MainHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.animation.ForecastResult;

/**
 * A weather session: asks LocationController for the place's weather, turns the result into
 * a ForecastResult and tells every listener (Scheduler) — schedule(result, how) when a forecast
 * came, cancel(how) when the update failed or brought nothing new. The last forecast and its
 * time are kept in the session's store, so a listener that comes back gets it at once.
 */
public class NetworkSession {
    private static final String TAG = "NetworkSession";

    /** Every listener of the weather sessions. */
    static final List<Scheduler> listeners = new CopyOnWriteArrayList<>();
    private static final EventBus eventBus = new EventBus();

    final LocationPrefs config;
    final SessionType type;
    final Store store;
    SessionState state = SessionState.IDLE;

    private final ResultForwarder forwarder = new ResultForwarder(this);
    private final PageSource source = new ControllerListener();
    private LocationController controller;
    private boolean registered;
    private boolean busy;
    private int lastValue;

    public NetworkSession(LocationPrefs config, SessionType type) {
        this.config = config;
        this.type = type;
        this.store = new Store(config);
    }

    /** The listeners' registry, for the views that follow every session. */
    public static EventBus getEventBus() {
        return eventBus;
    }

    public static void addListener(Scheduler listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(Scheduler listener) {
        listeners.remove(listener);
    }

    /** Lets an updater follow the sessions' results. */
    public static void start(LocationUpdater updater) {
        addListener(updater);
    }

    /** Traces the sessions' steps. */
    public static void verifyState(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public Store getStore() {
        return store;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public boolean isBusy() {
        return busy;
    }

    /** The code of the last update: 0 when a forecast came, else the failure's code. */
    public int getLastValue() {
        return lastValue;
    }

    /** True while no forecast newer than the update interval is kept. */
    public boolean isExpired() {
        return config.isExpired(store.getTimestamp(), System.currentTimeMillis() / 1000L);
    }

    /** Starts the session: its first update comes next. */
    public void activate() {
        state = SessionState.FIRST;
        register();
    }

    /** Updates now, from the server when forced or when the kept forecast is too old. */
    public void startWith(boolean force) {
        register();
        request(force);
    }

    /** Shows the kept forecast again, or updates when none is kept or it is too old. */
    public void resumeWith(boolean force) {
        register();
        ForecastResult last = store.getResult();
        if (last != null && !force && !isExpired()) {
            dispatch(last, QuickReceiver.CACHED);
        } else {
            request(force);
        }
    }

    /** On the main thread: nothing while paused, else as resumeWith. */
    public void refreshOnMain(final boolean paused) {
        if (paused) {
            return;
        }
        if (MainHandler.runningOn(MainHandler.MAIN)) {
            resumeWith(false);
        } else {
            MainHandler.post(MainHandler.MAIN, () -> resumeWith(false));
        }
    }

    /** Updates when the kept forecast is too old. */
    public void refresh() {
        register();
        request(false);
    }

    /** Ends this round of the session with an update, forced or not. */
    public void finishSession(boolean force) {
        startWith(force);
    }

    /** Stops the running update; the listeners are told it failed unless silent. */
    public void finishWithStatus(boolean notify) {
        busy = false;
        if (controller != null) {
            controller.stopLoading();
        }
        state = SessionState.DONE;
        if (notify) {
            fail(QuickReceiver.FAILED);
        }
    }

    /** Stops following the location and weather requests. */
    public void unregister() {
        registered = false;
        if (controller != null) {
            controller.removeListener(source);
        }
    }

    private void register() {
        if (registered) {
            return;
        }
        registered = true;
        if (controller == null) {
            Context context = DesktopManager.getInstance().getContext();
            controller = new LocationController(context);
        }
        controller.addListener(source);
    }

    private void request(boolean force) {
        ForecastResult last = store.getResult();
        if (!force && last != null && !isExpired()) {
            dispatch(last, QuickReceiver.NONE);
            return;
        }
        busy = true;
        if (state != SessionState.FIRST) {
            state = SessionState.RUNNING;
        }
        LocationRequest2 request = new LocationRequest2();
        controller.start(request);
    }

    /** A location and weather result came: keep it and tell the listeners. */
    void onResult(LocationResult info) {
        busy = false;
        if (info == null || info.weatherMap == null) {
            fail(QuickReceiver.FAILED);
            return;
        }
        ForecastResult result = toForecast(info);
        lastValue = 0;
        store.save(result);
        dispatch(result, QuickReceiver.UPDATED);
        state = SessionState.DONE;
    }

    static ForecastResult toForecast(LocationResult info) {
        ForecastResult result = new ForecastResult();
        java.util.HashMap<String, ForecastItem> items = ScheduleEntry.convertEntries(info.weatherMap, info.location);
        if (items != null) {
            result.items.putAll(items);
            java.util.ArrayList<String> dates = new java.util.ArrayList<>(items.keySet());
            java.util.Collections.sort(dates);
            for (int i = 0; i < dates.size(); i++) {
                result.daily.add(items.get(dates.get(i)));
                result.forecasts.put(i, items.get(dates.get(i)));
            }
        }
        java.util.ArrayList<ForecastItem> hourly = ScheduleEntry.buildSchedule(result.items, info.hourlyList, info.location);
        if (hourly != null) {
            result.forecastItems.addAll(hourly);
        }
        result.dayNight = info.sunTimes;
        result.city = info.weatherDetail;
        result.location = info.location;
        return result;
    }

    private void dispatch(final ForecastResult result, final QuickReceiver how) {
        if (!MainHandler.runningOn(MainHandler.MAIN)) {
            MainHandler.post(MainHandler.MAIN, () -> dispatch(result, how));
            return;
        }
        for (Scheduler listener : listeners) {
            try {
                listener.schedule(result, how);
            } catch (Exception e) {
                Log.w(TAG, e);
            }
        }
    }

    private void fail(QuickReceiver how) {
        busy = false;
        MainHandler.post(MainHandler.MAIN, new StatsReportTask(this, how));
    }

    /** The session's failure with a code from LocationController (loadPage). */
    void onError(int code) {
        lastValue = code;
        fail(QuickReceiver.FAILED);
        state = SessionState.DONE;
    }

    /** Follows LocationController for the session. */
    private class ControllerListener implements PageSource {
        @Override
        public void attach(LocationResult e) {
            try {
                forwarder.onResult(e);
            } catch (NoSuchFieldException ex) {
                onError(-1);
            }
        }

        @Override
        public void loadPage(int code) {
            onError(code);
        }

        @Override
        public void reset() {
            onError(-1);
        }
    }

    /** The listeners' registry as the weather views reach it. */
    public static class EventBus {
        public void addListener(Scheduler listener) {
            NetworkSession.addListener(listener);
        }

        public void removeListener(Scheduler listener) {
            NetworkSession.removeListener(listener);
        }
    }

    /** The last forecast of the sessions and its time (seconds; LocationPrefs keeps it in ms). */
    public static class Store {
        private static ForecastResult lastResult;
        private final LocationPrefs prefs;
        private long timestamp;

        Store(LocationPrefs prefs) {
            this.prefs = prefs;
        }

        /** Reads the time of the last forecast. */
        public void init() {
            try {
                timestamp = prefs.getTime() / 1000L;
            } catch (Exception e) {
                timestamp = 0L;
            }
        }

        public long getTimestamp() {
            return timestamp;
        }

        public ForecastResult getResult() {
            return lastResult;
        }

        void save(ForecastResult result) {
            lastResult = result;
            long now = System.currentTimeMillis();
            timestamp = now / 1000L;
            prefs.setTime(now);
        }
    }
}
