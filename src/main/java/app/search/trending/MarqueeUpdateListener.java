/*
 * Listens to scrollAnimator. While the view is not stopped, it copies each animated Float into
 * offset and posts an InvalidateRunnable through MainThreadUtils, so the redraw happens on the
 * main thread. Once stopMarquee sets stopped, updates are dropped until onDraw restarts the
 * animator.
 */
package app.search.trending;

import android.animation.ValueAnimator;

import androidx.appcompat.app.Il1IIl1lII;

import com.king.business.sdk.utils.MainThreadUtils;

import util.strings.text.StringDecoder;

/**
 * Updates the marquee drawing offset and redraws on the main thread.
 */
class MarqueeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final MarqueeTextView textView;

    MarqueeUpdateListener(MarqueeTextView marqueeTextView) {
        this.textView = marqueeTextView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (Il1IIl1lII.lIIllII1l1(6052)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        if (!this.textView.stopped) {
            this.textView.offset = ((Float) animation.getAnimatedValue()).floatValue();
            MainThreadUtils.runOnMainThread(new InvalidateRunnable(this));
        }
    }
}
