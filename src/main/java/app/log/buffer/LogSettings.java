package app.log.buffer;

import android.util.Log;

/** Mirrors the file log's lines to logcat while switched on (off by default). */
public class LogSettings implements LogListener {
    public static final LogSettings instance = new LogSettings();

    private volatile boolean enabled;
    private volatile int level = Log.DEBUG;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void onLog(int level, String tag, String message) {
        Log.println(Log.INFO, tag == null || tag.isEmpty() ? "AppLog" : tag, String.valueOf(message));
    }

    @Override
    public void flush() {
    }
}
