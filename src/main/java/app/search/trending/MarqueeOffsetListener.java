/*
 * Feeds each value of MarqueeTextView's restartAnimator into the view's offset field and calls
 * invalidate directly, on the thread that delivers the update. MarqueeUpdateListener instead posts
 * its redraw to the main thread. Any Throwable raised in the body is rethrown unchanged through
 * sneakyThrow.
 */
package app.search.trending;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.I1lllI1l1l;

import java.security.InvalidKeyException;

import util.strings.text.StringDecoder;

/**
 * Applies animated marquee offset values.
 */
class MarqueeOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    final MarqueeTextView textView;

    MarqueeOffsetListener(MarqueeTextView marqueeTextView) {
        this.textView = marqueeTextView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(974171241L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            // The animator is built with ofFloat, so the animated value is a Float that runs from
            // 0 down to minus the padded text width.
            this.textView.offset = ((Float) animation.getAnimatedValue()).floatValue();
            this.textView.invalidate();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave without a throws clause. The
     * RuntimeException return type exists only so that callers can write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
