package app.launcher.search.trending;

/**
 * A prompt the launcher may show once it has started (e.g. com.king.launcher.ConfirmDialogPrompt): it shows itself if
 * it should now.
 */
public interface StartupPrompt {

    /** Shows the prompt if it applies now; true when it was shown. */
    boolean tryShow();
}
