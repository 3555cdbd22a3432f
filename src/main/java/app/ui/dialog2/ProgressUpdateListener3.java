/*
 * Feeds each frame of a ValueAnimator to a CircleDotsDrawable as its progress. The animator must
 * animate floats, because the cast fails on other value types, and target must be set before the
 * first frame.
 */
package app.ui.dialog2;

import android.animation.ValueAnimator;
import android.util.Log;

import androidx.loader.content.drawable.lllIlllll1_2;

import util.strings.text.StringDecoder;

class ProgressUpdateListener3 implements ValueAnimator.AnimatorUpdateListener {
    CircleDotsDrawable target;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float ratio = (float) animation.getAnimatedValue();
        target.setProgress(ratio);
        if (lllIlllll1_2.I1I1l1IlII(342066731L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
}
