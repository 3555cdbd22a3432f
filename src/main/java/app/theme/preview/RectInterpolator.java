/*
 * Moves a WallpaperClipView's clip rectangle from startRect toward endRect on each animation
 * frame, writing into the owner's existing currentRect and then posting a redraw. An animated
 * value of 0 gives the start rect, and 1 gives the end rect.
 */
package app.theme.preview;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import androidx.arch.core.internal.IlIIll1II1;

import util.strings.text.StringDecoder;

class RectInterpolator implements ValueAnimator.AnimatorUpdateListener {
	private final WallpaperClipView owner;
	private final Rect startRect;
	private final Rect endRect;

	RectInterpolator(WallpaperClipView wallpaperClipView, Rect rect2, Rect rect3) {
		this.owner = wallpaperClipView;
		this.startRect = rect2;
		this.endRect = rect3;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		Float fraction = (Float) animation.getAnimatedValue();
		// currentRect must be non-null here. Each edge is cut toward zero by the int cast. For
		// example, a left edge moving from 0 to 100 at fraction 0.333 gives 33.3, which is stored
		// as 33.
		this.owner.currentRect
				.set(
						(int) (this.startRect.left + ((this.endRect.left - this.startRect.left) * fraction.floatValue())),
						(int) (this.startRect.top + ((this.endRect.top - this.startRect.top) * fraction.floatValue())),
						(int) (this.startRect.right + ((this.endRect.right - this.startRect.right) * fraction.floatValue())),
						(int) (this.startRect.bottom + ((this.endRect.bottom - this.startRect.bottom) * fraction.floatValue())));
		this.owner.postInvalidate();
		if (IlIIll1II1.I1I1l1IlII(500796588L)) {
			throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
		}
	}
}
