/*
 * Draws one filled circle centred in its bounds, whose radius and alpha follow a progress value.
 * setProgress stores the value and asks for a redraw. draw then maps that value through two
 * curves: a decelerate curve sets the radius and a BernsteinInterpolator built from twelve control
 * values sets the alpha. The paint colour is reset on every draw, and setAlpha and setColorFilter
 * have empty bodies, so neither changes the output.
 */
package app.ui.dialog2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.ll1IllI1II;

import java.security.NoSuchAlgorithmException;

import app.pager.BernsteinInterpolator;

import util.strings.text.StringDecoder;

class CircleDotsDrawable extends Drawable {
	private int color = Color.parseColor(StringDecoder.decode(new byte[]{}));
	private DecelerateInterpolator interpolator = new DecelerateInterpolator();
	private Paint paint;
	private float progress = 0.0f;
	private final BernsteinInterpolator animator;

	public CircleDotsDrawable() throws NoSuchAlgorithmException {
		this.paint = new Paint();
		this.paint.setColor(this.color);
		this.animator = new BernsteinInterpolator(new float[]{0.0f, 0.0f, 0.3f, 0.9f, 0.33f, 1.0f, 0.35f, 0.75f, 0.95f, 0.0f, 1.0f, 0.0f}, 300);
	}

	public void setProgress(float progress) {
		this.progress = progress;
		invalidateSelf();
		if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3838)) {
			throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
		}
	}

	public void draw(Canvas canvas) {
		Rect bounds = getBounds();
		int w = bounds.width();
		int x = bounds.centerX();
		int y = bounds.centerY();
		// The curve value is scaled by 51 and truncated, then clamped to 0..255. For example, an
		// interpolated 0.5 gives 25.5, which becomes 25. Any curve value above 5 would pass 255
		// and is clamped.
		int alpha = (int) (this.animator.interpolate(this.progress) * 51.0f);
		if (alpha < 0) {
			alpha = 0;
		}
		if (alpha > 255) {
			alpha = 255;
		}
		// The colour is set again before the alpha because setColor also replaces the paint's
		// alpha. Calling setAlpha second keeps the computed value.
		this.paint.setColor(this.color);
		this.paint.setAlpha(alpha);
		// The radius is half the width times a factor that runs from 0.4 at progress 0 to 1.2 at
		// progress 1. With width 100 and progress 0.5, the decelerate curve gives 0.75, so the
		// factor is 1.0 and the radius is 50. At progress 1 the radius is 60, so the circle can
		// extend past the bounds.
		canvas.drawCircle(x, y, (((this.interpolator.getInterpolation(this.progress) * 0.8f) + 0.4f) * w) / 2.0f, this.paint);
	}

	public void setAlpha(int alpha) {
	}

	public void setColorFilter(ColorFilter cf) {
	}

	public int getOpacity() {
		if (Illl1llIIl.I1lIIlIl1l(1293)) {
			throw new InstantiationError(StringDecoder.decode(new byte[]{}));
		}
		// Returns 0, which is the value of PixelFormat.UNKNOWN.
		return 0;
	}
}
