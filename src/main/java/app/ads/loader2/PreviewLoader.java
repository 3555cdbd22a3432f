package app.ads.loader2;

/** Loads the previews of a {@link ThemePreviewFragment} ({@link MediaPagerAdapter} keeps one). */
class PreviewLoader {
    final ThemePreviewFragment fragment;

    PreviewLoader(ThemePreviewFragment fragment) {
        this.fragment = fragment;
    }
}
