package app.theme.preview;

/**
 * Work that waits for the theme service of {@link AdLauncher2}: queued with
 * {@link AdLauncher2#addPendingAction} and told the current theme once the service is connected
 * (WallpaperServiceConnection).
 */
public interface PendingAction {
    default void onTokenReady(String themeToken) {
    }
}
