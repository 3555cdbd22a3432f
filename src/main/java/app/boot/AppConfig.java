package app.boot;

/**
 * The id of the app's remote-config set, as the readers of app.prefs3.Prefs pass it (the store
 * keeps one set, so every reader names the same one).
 */
public final class AppConfig {

    /** The app's config set. */
    public static final int PREFS_ID = 1;
    /** The same set, as the update readers name it. */
    public static final int prefId = PREFS_ID;
    /** The same set, as the launch prompt reads it. */
    public static final Integer configId = PREFS_ID;

    private AppConfig() {
    }
}
