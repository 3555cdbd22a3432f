package app.analytics.events;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's one analytics front door. Every event is a name followed by key/value pairs
 * ({@code logEvent(false, "l_reddot_click", "click", source, "showtype", type)}); the flag in front
 * asks for the event to be sent at once rather than with the next batch.
 * Events are written to the log, kept in a short in-memory history and handed to every
 * registered {@link Sink}.
 */
public class Analytics {

    private static final String TAG = "Analytics";
    private static final int MAX_KEPT = 200;

    /** Event names of the lock screen onboarding steps. */
    private static final String ONBOARDING_STEP = "onboarding_step";
    private static final String ONBOARDING_PAGE = "onboarding_page";
    private static final String ONBOARDING_SUMMARY = "onboarding_summary";
    private static final String ONBOARDING_LOAD = "onboarding_load";

    /** Receives every event that is logged. */
    public interface Sink {
        void onEvent(Event event);
    }

    /** One logged event. */
    public static final class Event {
        public final boolean immediate;
        public final String name;
        public final Map<String, String> params;
        public final long time;

        Event(boolean immediate, String name, Map<String, String> params, long time) {
            this.immediate = immediate;
            this.name = name;
            this.params = Collections.unmodifiableMap(params);
            this.time = time;
        }

        @Override
        public String toString() {
            return name + (immediate ? "!" : "") + params;
        }
    }

    private static volatile Analytics instance;

    private final ArrayDeque<Event> recent = new ArrayDeque<>();
    private final List<Sink> sinks = new CopyOnWriteArrayList<>();

    public static Analytics getInstance() {
        Analytics result = instance;
        if (result == null) {
            synchronized (Analytics.class) {
                result = instance;
                if (result == null) {
                    result = new Analytics();
                    instance = result;
                }
            }
        }
        return result;
    }

    public void addSink(Sink sink) {
        if (sink != null) {
            sinks.add(sink);
        }
    }

    public void removeSink(Sink sink) {
        sinks.remove(sink);
    }

    /** True when events go somewhere beyond the log: a sink is registered. */
    public static boolean isEnabled() {
        return !getInstance().sinks.isEmpty();
    }

    /** The events logged most recently, oldest first. */
    public List<Event> getRecentEvents() {
        synchronized (recent) {
            return new ArrayList<>(recent);
        }
    }

    /**
     * Logs an event: {@code keyValues} holds keys and values in turn; a key without a value
     * gets an empty one.
     */
    public void logEvent(boolean immediate, String name, Object... keyValues) {
        if (name == null || name.isEmpty()) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        if (keyValues != null) {
            for (int i = 0; i < keyValues.length; i += 2) {
                String key = String.valueOf(keyValues[i]);
                String value = i + 1 < keyValues.length && keyValues[i + 1] != null
                        ? String.valueOf(keyValues[i + 1]) : "";
                params.put(key, value);
            }
        }
        Event event = new Event(immediate, name, params, System.currentTimeMillis());
        synchronized (recent) {
            recent.addLast(event);
            while (recent.size() > MAX_KEPT) {
                recent.removeFirst();
            }
        }
        Log.d(TAG, event.toString());
        for (Sink sink : sinks) {
            sink.onEvent(event);
        }
    }

    // The same call under the other names the callers use.

    public void track(boolean immediate, String name, Object... keyValues) {
        logEvent(immediate, name, keyValues);
    }

    public void report(boolean immediate, String name, Object... keyValues) {
        logEvent(immediate, name, keyValues);
    }

    public void send(boolean immediate, String name, Object... keyValues) {
        logEvent(immediate, name, keyValues);
    }

    public void trackEvent(boolean immediate, String name, Object... keyValues) {
        logEvent(immediate, name, keyValues);
    }

    public void sendEvent(boolean immediate, String name, Object... keyValues) {
        logEvent(immediate, name, keyValues);
    }

    public void reportWithExtras(boolean immediate, String name, Object... keyValues) {
        logEvent(immediate, name, keyValues);
    }

    public void sendTabState(boolean immediate, String name, Object... keyValues) {
        logEvent(immediate, name, keyValues);
    }

    public void sendDetailedEvent(boolean immediate, String name, Object... keyValues) {
        logEvent(immediate, name, keyValues);
    }

    public void logAction(boolean immediate, String name, Object... keyValues) {
        logEvent(immediate, name, keyValues);
    }

    public void logEventWithParams(boolean immediate, String name, Object... keyValues) {
        logEvent(immediate, name, keyValues);
    }

    public void log(boolean immediate, String name, Object... keyValues) {
        logEvent(immediate, name, keyValues);
    }

    // Lock screen onboarding: its steps, the page label shown, the pages left unready and the
    // time the ad took to load.

    private static String onboardingLabel = "";

    public static void logEvent(String step) {
        getInstance().logEvent(false, ONBOARDING_STEP, "step", step, "label", onboardingLabel);
    }

    public static void setLabel(String label) {
        onboardingLabel = label == null ? "" : label;
        getInstance().logEvent(false, ONBOARDING_PAGE, "label", onboardingLabel);
    }

    public static void logSummary(String unreadyLabels) {
        getInstance().logEvent(false, ONBOARDING_SUMMARY, "unready", unreadyLabels);
    }

    public static void track(long elapsedMillis, boolean success) {
        getInstance().logEvent(false, ONBOARDING_LOAD, "millis", elapsedMillis, "success", success);
    }
}
