package app.theme.preview;

/** The preview screen a theme load reports to ({@link ToastRunnable}: loading ends, with a toast). */
class ThemeHost {
    final PreviewActivity activity;

    ThemeHost(PreviewActivity activity) {
        this.activity = activity;
    }
}
