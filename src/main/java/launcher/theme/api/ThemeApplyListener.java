package launcher.theme.api;

/**
 * Told by the theme-apply service's callback when the theme has been applied.
 */
public interface ThemeApplyListener {

    void onThemeApplied();
}
