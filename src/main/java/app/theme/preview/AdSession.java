package app.theme.preview;

/**
 * An ad slot of a store screen ({@link AdLifecycleHandler}): after each ad action it asks for the next ad
 * ({@link AdLoadTask}, scheduled through {@link AdScheduler}) when {@link #autoReload}, else it ends. Ads here are
 * stand-ins that fail to load as an offline device would: a reload fails, which ends the slot (in alternate mode it
 * first leaves that mode).
 */
class AdSession {
    /** The ad unit the slot loads. */
    static final class AdConfig {
        private final String unitId;

        AdConfig(String unitId) {
            this.unitId = unitId;
        }

        String getUnitId() {
            return unitId;
        }
    }

    final AdConfig adConfig;
    Object extras;
    boolean autoReload;
    boolean alternateMode;
    long lastActionTime;
    AdLoadTask loadTask;
    boolean finished;

    AdSession(String unitId, boolean autoReload) {
        this.adConfig = new AdConfig(unitId);
        this.autoReload = autoReload;
    }

    /** The scheduled load of the next ad runs (it fails: no ad service). */
    void reload() {
        loadTask = null;
        if (!finished) {
            if (alternateMode) {
                onAlternateFailure();
            } else {
                onFailure();
            }
        }
    }

    void onFailure() {
        finish();
    }

    void onAlternateFailure() {
        alternateMode = false;
        finish();
    }

    /** The slot ends: no more loads. */
    void finish() {
        finished = true;
        autoReload = false;
        loadTask = null;
    }
}
