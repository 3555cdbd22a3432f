package launcher.theme.api;

/**
 * A client of the theme-apply service (it binds to the service's IThemeApplyController).
 */
public interface ThemeApplyClient {
}
