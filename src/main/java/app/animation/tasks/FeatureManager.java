package app.animation.tasks;

/** Switches an optional launcher feature on and off for the whole app; it starts on. */
public class FeatureManager {
    private static volatile FeatureManager instance;
    private volatile boolean enabled = true;

    public static FeatureManager getInstance() {
        if (instance == null) {
            synchronized (FeatureManager.class) {
                if (instance == null) {
                    instance = new FeatureManager();
                }
            }
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void start() {
        enabled = true;
    }

    public void stop() {
        enabled = false;
    }
}
