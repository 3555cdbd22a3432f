package launcher.lifecycle.internal;

/**
 * The stages a launcher popup goes through: prepared, refreshed, dismissed, reset.
 */
public interface LauncherLifecycle {
    void onPrepare() throws Exception;

    void onRefresh() throws Exception;

    void onDismiss() throws Exception;

    void onReset() throws Exception;
}
