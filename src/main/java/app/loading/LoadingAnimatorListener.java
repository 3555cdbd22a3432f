/*
 * Drives LoadingSpinnerView frame by frame from its ValueAnimator ticks. Each tick either draws
 * the spinner at the animated angle or, once the view's animating flag is off, cancels the
 * animator and posts a hide task to the main thread.
 */
package app.loading;

import android.animation.ValueAnimator;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;

import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

/**
 * 动画监听器
 */
class LoadingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final LoadingSpinnerView view;

    LoadingAnimatorListener(LoadingSpinnerView view) {
        this.view = view;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}), 10065)) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
            }
            // This is checked first, so stopSpinning, which clears animating, ends the loop on the
            // next tick; no frame is drawn on that tick.
            if (!view.animating) {
                LoadingSpinnerView.accessAnimator(view).cancel();
                LoadingSpinnerView.accessPostToMainThread(view, new HideViewTask(this));
                if (I1111IlIlI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                    throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            if (view.surfaceReady) {
                // The animator was built with ofFloat, so the value is a Float angle in degrees,
                // running from 359 down to 0. Alpha 255 draws fully opaque.
                float f = (float) animation.getAnimatedValue();
                LoadingSpinnerView.accessDrawFrame(view, f, 255);
                if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 4044)) {
                    throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows anything, checked or not, unchanged, because onAnimationUpdate cannot
            // declare checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    // 不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked at runtime, so the original Throwable escapes
        // as it is. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
