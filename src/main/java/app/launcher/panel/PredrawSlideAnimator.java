/*
 * Bridges a GLView predraw animation to a SlideCallback. Each onUpdate progress value goes to the
 * callback's onProgress, and the value passed to onEnd goes to onComplete. finishFactor and speed
 * return fixed values that the GLView.PredrawAnimator base reads.
 */
package app.launcher.panel;

import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.III111llIl_2;

import com.sys.gl.view.GLView;

import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

class PredrawSlideAnimator extends GLView.PredrawAnimator {
    final TransitionHelper host;
    /**
     * The default is built with this animator, so a callback exists before setCallback is ever
     * called.
     */
    private SlideCallback callback = new DefaultSlideCallback(this);

    PredrawSlideAnimator(TransitionHelper host) {
        this.host = host;
    }

    /**
     * Passing null makes the next onUpdate or onEnd throw a NullPointerException, because the
     * field is used without a check.
     */
    public void setCallback(SlideCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUpdate(float progress) {
        callback.onProgress(progress);
        if (III111llIl_2.lIIllII1l1(679776766L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onEnd(float progress) {
        // Fires once with the final value, after the per-frame onProgress calls.
        callback.onComplete(progress);
    }

    @Override
    public float finishFactor() {
        return 0.025f;
    }

    @Override
    public float speed() {
        try {
            if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 2175)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            return 0.2f;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
