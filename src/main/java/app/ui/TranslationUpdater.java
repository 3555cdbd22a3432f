/*
 * Animator listener that copies each animated float value into the horizontal translation of the
 * SlideController's view, so the view slides as the ValueAnimator runs.
 */
package app.ui;

import android.animation.ValueAnimator;

import androidx.core.graphics.sqlite.IIlII1IIll;

import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

class TranslationUpdater implements ValueAnimator.AnimatorUpdateListener {

    final SlideController host;

    TranslationUpdater(SlideController host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            if (IIlII1IIll.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 199152148L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            // The cast expects an animator built with float values, such as ValueAnimator.ofFloat;
            // an int-valued animator would throw ClassCastException here.
            float value = (Float) animation.getAnimatedValue();
            host.view.setTranslationX(value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
