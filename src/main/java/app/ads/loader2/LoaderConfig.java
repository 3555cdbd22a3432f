package app.ads.loader2;

/** The modes a preview loader runs in ({@link ImageSetLoader} works in the first). */
final class LoaderConfig {
    static final String[] MODES = {"preview"};

    private LoaderConfig() {
    }
}
