package app.report.upload;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad upload's state log, kept in memory for the next report: the last value of each named state, and the
 * recent steps in order (the oldest dropped past {@link #MAX_STEPS}).
 */
final class StateStore {
    static final int MAX_STEPS = 100;
    private static final Map<String, String> STATES = new LinkedHashMap<>();
    private static final List<String> STEPS = new ArrayList<>();

    private StateStore() {
    }

    static synchronized void put(String key, String value) {
        STATES.put(key, value);
    }

    static synchronized void append(String step) {
        STEPS.add(step);
        if (STEPS.size() > MAX_STEPS) {
            STEPS.remove(0);
        }
    }
}
