/*
 * Reacts to screen actions for an AdLoader. refreshIfVisible loads ads while the loader's ready
 * flag is false and shows them once it is true. onIdle never touches the loader.
 */
package app.ads.loader2;

import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.loader.content.drawable.III1l1Il11;

import app.ui.listener.ActionListener;

import util.strings.text.StringDecoder;

class ScreenActionHandler implements ActionListener {
    final AdLoader adLoader;

    ScreenActionHandler(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public void refreshIfVisible() {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(728412573L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            // Each call does exactly one of the two, so a refresh that arrives before loading
            // finishes calls loadAds again instead of showing anything.
            if (!adLoader.ready) {
                adLoader.loadAds();
            } else {
                adLoader.showAds();
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the loader pass out unchanged even though the interface
            // method declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onIdle() {
        if (III1l1Il11.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 235751787L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
