package app.ads.loader2;

import util.strings.text.StringDecoder;

/** The modes a preview loader runs in ({@link ImageSetLoader} works in the first); as every text of the app, hidden. */
final class LoaderConfig {
    static final String[] MODES = {StringDecoder.decode(new byte[]{})};

    private LoaderConfig() {
    }
}
