/*
 * Narrows the search bar during an animation. It writes a new width into LayoutParams shared with
 * the owner's bar layout on each frame and asks that layout to remeasure.
 */
package app.search.ui;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

import androidx.loader.content.drawable.lI1lII1Il1;

import com.sys.launcher.utils.DensityUtils;

import util.strings.text.StringDecoder;

class SearchWidthAnimator implements ValueAnimator.AnimatorUpdateListener {
    final SearchView owner;
    final LinearLayout.LayoutParams params;
    final int startWidth;

    SearchWidthAnimator(SearchView controller, LinearLayout.LayoutParams params, int startWidth) {
        this.owner = controller;
        this.params = params;
        this.startWidth = startWidth;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator anim) {
        try {
            if (lI1lII1Il1.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            // The interpolated fraction scales owner.minBarHeight. Example: startWidth 600,
            // minBarHeight 120, fraction 0.5 and 8dp = 24px at density 3 give 600 - 60 - 24 = 516.
            float value = anim.getAnimatedFraction() * owner.minBarHeight;
            params.width = startWidth - (int) value - DensityUtils.dp2px(owner.getContext(), 8.0f);
            // Changing the params alone does not re-lay out the bar, so requestLayout is needed on
            // every frame.
            owner.views.barLayout.requestLayout();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
