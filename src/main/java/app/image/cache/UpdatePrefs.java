package app.image.cache;

/** Keys under which UpdateInfo keeps its update-check state in the app's key-value store (app.mmkv.MmkvStore). */
final class UpdatePrefs {

    /** Whether the installed version has not been checked for an update yet. */
    static final String KEY_FRESH = "update_fresh";

    /** The time of the last update check, in milliseconds. */
    static final String KEY_LAST_CHECK = "update_last_check";

    private UpdatePrefs() {
    }
}
