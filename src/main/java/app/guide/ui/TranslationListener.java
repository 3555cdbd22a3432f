/*
 * An animation update listener that sets the owner dialog's icon translationX to each animated
 * value, so the icon slides horizontally as the animator runs. Guard calls before and after the
 * move may throw. Any Throwable is rethrown unchanged through rethrow$, so checked exceptions pass
 * through an interface method that declares none.
 */
package app.guide.ui;

import android.animation.ValueAnimator;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.core.graphics.sqlite.IIlII1IIll;

import java.io.FileNotFoundException;
import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

class TranslationListener implements ValueAnimator.AnimatorUpdateListener {
    final HintDialog owner;

    TranslationListener(HintDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {


            if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 6855)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            // The animator must produce Float values, for example one built with
            // ValueAnimator.ofFloat. Otherwise the cast throws ClassCastException, which is
            // rethrown.
            float value = (Float) animation.getAnimatedValue();
            owner.icon.setTranslationX(value);


            if (IIlII1IIll.IlI1lIllIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }

        } catch (Throwable e) {

            throw rethrow$(e);

        }
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
