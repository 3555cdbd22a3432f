package app.device.state;

/**
 * State of this run that screens set and read: how far the default-home guide got (1: its page shown,
 * 2: left) and whether this app was made the default home during it.
 */
public final class RuntimeFlags {
    private static final RuntimeFlags INSTANCE = new RuntimeFlags();

    private volatile int level;
    private volatile boolean enabled;

    private RuntimeFlags() {
    }

    public static RuntimeFlags getInstance() {
        return INSTANCE;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
