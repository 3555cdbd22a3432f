/*
 * Animator update listener that copies each animated float value onto the alpha of the host
 * SearchBarView's searchEditTips view, so a running ValueAnimator fades that view frame by frame.
 */
package app.search.ui;

import android.animation.ValueAnimator;

import androidx.core.graphics.sqlite.llIll1I1I1;

import util.strings.text.StringDecoder;

class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final SearchBarView host;

    AlphaUpdateListener(SearchBarView host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            if (llIll1I1I1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 1617356844L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            // The cast assumes the animator produces float values, as ValueAnimator.ofFloat does;
            // an int-valued animator would raise ClassCastException here, and rethrow passes it on
            // unchanged.
            float alpha = (float) animation.getAnimatedValue();
            host.searchEditTips.setAlpha(alpha);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as-is while the
        // compiler treats it as unchecked.
        throw (T) thrown;
    }
}
