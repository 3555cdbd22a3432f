package app.launcher.model;

import android.util.Log;

/**
 * Debug switches of the default-layout loader. While the debug layout is enabled the loader leaves the
 * screen-occupancy map alone; {@link #record(String)} writes a layout trace line to the log (and to the
 * log file when file logging is on, see {@link FileLogger#shouldLog()}).
 */
public class DebugConfig {

    private static final String TAG = "DebugConfig";
    private static DebugConfig instance;

    private volatile boolean enabled;

    private DebugConfig() {
    }

    public static synchronized DebugConfig getInstance() {
        if (instance == null) {
            instance = new DebugConfig();
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static void record(String text) {
        Log.d(TAG, String.valueOf(text));
        try {
            if (FileLogger.shouldLog()) {
                FileLogger.getInstance().logLine(String.valueOf(text));
            }
        } catch (Exception ignored) {
        }
    }
}
