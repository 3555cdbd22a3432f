/*
 * Copies each animated float value of a ValueAnimator onto the alpha of the host
 * TrendingSearchView's titleView, so the title fades as the animation runs.
 */
package app.launcher.search.trending;

import android.animation.ValueAnimator;

import androidx.appcompat.app.Il1IIl1lII;

import java.io.IOException;

import util.strings.text.StringDecoder;

class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final TrendingSearchView host;

    AlphaUpdateListener(TrendingSearchView owner) {
        this.host = owner;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            if (Il1IIl1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 221130144L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            // The animator must produce Float values; any other type fails this cast with
            // ClassCastException, which the catch rethrows unchanged.
            float alpha = ((Float) animation.getAnimatedValue()).floatValue();
            this.host.titleView.setAlpha(alpha);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
