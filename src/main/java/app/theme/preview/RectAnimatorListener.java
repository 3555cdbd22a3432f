/*
 * On each animation frame, rebuilds the crop view's image matrix as a uniform scale followed by a
 * translation, then posts a redraw. The scale and translation are interpolated between a start
 * state and an end state. The animated value weighs the start state: at 1 the matrix matches
 * startScale and startRect, and at 0 it matches endScale and endRect.
 */
package app.theme.preview;

import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.util.Log;

import androidx.loader.content.drawable.lIIIlI1III;

import java.io.UTFDataFormatException;

import util.strings.text.StringDecoder;

class RectAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
	private final WallpaperCropView owner;
    private final RectF endRect;
    private final RectF startRect;
    private final float endScale;
    private final float startScale;

    /**
     * Argument order is f as the start scale, f2 as the end scale, rectF as the start rect and
     * rectF2 as the end rect.
     */
    RectAnimatorListener(WallpaperCropView wallpaperCropView, float f, float f2, RectF rectF, RectF rectF2) {
        this.owner = wallpaperCropView;
        this.startScale = f;
        this.endScale = f2;
        this.startRect = rectF;
        this.endRect = rectF2;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
		try {
			final float animatedValue = (Float) animation.getAnimatedValue();
			// For example, a start scale of 2, an end scale of 1 and a value of 0.25 give (2 - 1)
			// * 0.25 + 1 = 1.25.
			final float g = ((this.startScale - this.endScale) * animatedValue) + this.endScale;
			// Only the left and top edges of the rects are used; the size comes from the scale
			// alone.
			final float f2 = ((this.startRect.left - this.endRect.left) * animatedValue) + this.endRect.left;
			final float f3 = ((this.startRect.top - this.endRect.top) * animatedValue) + this.endRect.top;
			// With no matrix yet, the frame is skipped and no redraw is posted.
			if (this.owner.imageMatrix == null) {
				if (lIIIlI1III.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 520171766L)) {
					throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
				}
				return;
			}
			// Resetting, then scaling, then translating scales points about the origin first and
			// shifts them afterward. The translation is therefore in view pixels and is not
			// multiplied by the scale.
			this.owner.imageMatrix.reset();
			this.owner.imageMatrix.postScale(g, g);
			this.owner.imageMatrix.postTranslate(f2, f3);
			// The detail line is logged only when BitmapLoader2.debug is set.
			if (BitmapLoader2.debug) {
				final StringBuilder append = new StringBuilder().append(StringDecoder.decode(new byte[]{}));
				append.append(f2);
				append.append(StringDecoder.decode(new byte[]{}));
				append.append(f3);
				append.append(StringDecoder.decode(new byte[]{}));
				append.append(animatedValue);
				Log.d(StringDecoder.decode(new byte[]{}), append.toString());
			}
			this.owner.postInvalidate();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
