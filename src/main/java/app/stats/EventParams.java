package app.stats;

import android.os.Bundle;

/**
 * Parameters of one launch-timing event (ActivityLaunchTracker): filled by the tracker's lambdas, then sent as a Bundle.
 */
public class EventParams {

    private final Bundle bundle = new Bundle();

    public void putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
    }

    public void putLong(String key, long value) {
        bundle.putLong(key, value);
    }

    public void putInt(String key, int value) {
        bundle.putInt(key, value);
    }

    public void setType(int type) {
        bundle.putInt("type", type);
    }

    public void setAction(int action) {
        bundle.putInt("action", action);
    }

    public void setFlags(int flags) {
        bundle.putInt("flags", flags);
    }

    public void setEnabled(boolean enabled) {
        bundle.putBoolean("enabled", enabled);
    }

    public void setCold(boolean cold) {
        bundle.putBoolean("cold", cold);
    }

    public void setDuration(long duration) {
        bundle.putLong("duration", duration);
    }

    public void setStartDelay(long delay) {
        bundle.putLong("start_delay", delay);
    }

    public void setEndDelay(long delay) {
        bundle.putLong("end_delay", delay);
    }

    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
