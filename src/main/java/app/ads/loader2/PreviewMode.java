package app.ads.loader2;

/** Where a theme's previews come from ({@link ThemePreviewFragment}): LOCAL, the installed theme's package. */
enum PreviewMode {
    LOCAL
}
