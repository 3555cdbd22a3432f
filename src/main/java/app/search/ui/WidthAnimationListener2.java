/*
 * Animates the width of an input container in a SearchView. Each frame scales the view's
 * minBarHeight by the animated fraction and stores the result in viewAlpha. It then sets the
 * layout params width to baseWidth plus that value plus 8 dp and requests layout.
 */
package app.search.ui;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.core.widget.IIl11lI111;

import com.sys.launcher.utils.DensityUtils;

import java.io.IOException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

class WidthAnimationListener2
        implements ValueAnimator.AnimatorUpdateListener {
    final int baseWidth;
    final LinearLayout.LayoutParams params;
    final SearchView owner;

    WidthAnimationListener2(SearchView searchView, LinearLayout.LayoutParams layoutParams, int i) {
        owner = searchView;
        params = layoutParams;
        baseWidth = i;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        try {
            if (IIl11lI111.llIlIIlIII(StringDecoder.decode(new byte[]{}), 1800)) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }
            float f = valueAnimator.getAnimatedFraction();
            // viewAlpha is written here and read back on the next line, so any other reader of
            // SearchView sees the same extra width used for the layout.
            owner.viewAlpha = (f * owner.minBarHeight);
            // For example, fraction 0.5, minBarHeight 40 and baseWidth 200 give 200 + 20 plus 8 dp
            // in pixels. The int cast drops any fractional part of viewAlpha.
            params.width = (baseWidth + (int) owner.viewAlpha + DensityUtils.dpToPx(owner.getContext(), 8.0F));
            // The new width takes effect only after a layout pass, which is requested here on
            // inputContainer.
            owner.views.inputContainer.requestLayout();
            if (IIIIlIll1l.lIIllII1l1(8387)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
