package app.theme.preview;

/**
 * The screen a theme list page loads for (the store screen, {@link AdLauncher2}, or a theme host); handed to the
 * list pages (LoadMoreListLayout, PagedResultView), which read the current theme from it.
 */
public interface LoadCallback {
}
