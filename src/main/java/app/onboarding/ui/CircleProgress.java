/*
 * Draws a circular ring around a set center point in one of three modes chosen by setState. APPEAR
 * fades the ring in with progress, SHRINK narrows its radius and stroke as progress grows, and
 * ACTIVE draws a scaled ring with a centered label or icon. Callers set the center, the text or
 * icon and the text scale, then call setState before each draw. fadeOut and cancelFadeOut start
 * 100 ms value animators whose current value draw reads while animating is true, so the ACTIVE
 * ring and its content pulse in scale and alpha. The shared paint is restyled on every draw.
 */
package app.onboarding.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.l111I11ll1;

import com.launcher.light.theme3d.R;

import java.io.InvalidObjectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.security.cert.CertStoreException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class CircleProgress {
	CircleMode mode;
	Paint paint;
	private RippleCircleDrawer ringDrawer;
	/**
	 * Stays -1 until setState runs; draw does nothing anyway while mode is still null.
	 */
	private float currentProgress = -1;
	private float alpha;
	/**
	 * SHRINK keeps the full radius below progress 0.01 and stops shrinking at 0.92 (endThreshold).
	 */
	private float startThreshold = 0.01f;
	private float endThreshold = 0.92f;
	private final float baseWidth;
	private int radius;
	private final int innerRadius;
	private Context context;
	private float centerX;
	private float centerY;
	private ValueAnimator fadeOutAnimator;
	ValueAnimator fadeInAnimator;
	boolean animating;
	private Drawable icon;
	private float textScale;
	private int textOffset;
	private String text;

	public CircleProgress(Context context, float baseWidth) {
		this.context = context;
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		ringDrawer = new RippleCircleDrawer();
		this.baseWidth = baseWidth;
		// Both radii are half of a dimension resource, so those resources hold diameters.
		radius = (int) (context.getResources().getDimension(R.dimen.a6i) / 2);
		innerRadius = (int) (this.context.getResources().getDimension(R.dimen.a63) / 2);

	}

	public void setCenterX(float centerX) {
		this.centerX = centerX;
	}

	public void setCenterY(float centerY) {
		try {
			if (lI1l1lIlII.ll1lI1I1l1(212026195L)) {
				throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
			}
			this.centerY = centerY;
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	public void setAnimating(boolean animating) throws InvalidObjectException {
		this.animating = animating;
		if (IIll1Illll.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 185263658L)) {
			throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
		}
	}

	public void draw(Canvas canvas, Paint textPaint) {
		if (mode == null) return;
		switch (mode) {
			case SHRINK:
				float currentRadius = radius;
				if (currentProgress >= startThreshold) {
					// Example: progress 0.5 gives radius * (1 - 0.49 / 0.99), about 0.505 *
					// radius. Progress 1 is clamped to 0.92, giving about 0.081 * radius, so the
					// ring never collapses to zero.
					currentRadius = radius * (1 - (Math.min(currentProgress, endThreshold) - startThreshold) / (1 - startThreshold));
				}
				paint.setStyle(Paint.Style.STROKE);
				// Stroke goes from baseWidth * 2 at progress 0 down to 0 at progress 1.
				float strokeWidth = baseWidth * 2 * (1 - currentProgress);
				paint.setStrokeWidth(strokeWidth);
				paint.setAlpha((int) (alpha * 255));
				// The stroke is centered on the path, so adding half its width keeps the inner
				// edge at currentRadius.
				canvas.drawCircle(centerX, centerY, 0 + currentRadius + strokeWidth / 2, paint);
				break;
			case ACTIVE:
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(baseWidth * 2);
				paint.setAlpha((int) (alpha * 255));
				// The scale calls below are undone by the restore after the content is drawn.
				canvas.save();
				float scale = 1;
				float animProgress = 0;
				if (animating) {
					animProgress = fadeOutAnimator != null ? (float) fadeOutAnimator.getAnimatedValue() : 0;
					// A fade-in animator, when present, overrides the fade-out value read on the
					// line above.
					animProgress = fadeInAnimator != null ? (float) fadeInAnimator.getAnimatedValue() : animProgress;
					// animProgress runs from 0 to 1, so the pulse scale goes from 0.85 to full
					// size.
					scale = 0.85f + 0.15f * animProgress;
					paint.setAlpha((int) (153 + 0.4f * animProgress));
				}
				canvas.scale(scale, scale, centerX, centerY);
				if (currentProgress != 1) {
					// This scale stacks on the pulse scale. At progress 0 the ring is drawn at
					// 0.85 size, and the extra scale is skipped only when progress is exactly 1.
					canvas.scale(0.85f + 0.15f * currentProgress, 0.85f + 0.15f * currentProgress, centerX, centerY);
				}
				canvas.drawCircle(centerX, centerY, 0 + radius + baseWidth * 1, paint);

				if (currentProgress == 1) {
					// The ripple is drawn only at exactly full progress, starting at the ring's
					// radius.
					ringDrawer.drawRipple(canvas, centerX, centerY, 0 + radius + baseWidth * 1, innerRadius - (radius + baseWidth * 1), paint, true, baseWidth, 0 + 22, baseWidth * 2);
				}
				if (icon == null) {
					textPaint.setTextSize(textScale * baseWidth);
					textPaint.setFakeBoldText(true);
					if (animating) {
						textPaint.setAlpha((int) (153 + 0.4f * animProgress));
					} else {
						textPaint.setAlpha((int) (alpha * 255));
					}
					// Baseline lands at centerY + margin - (margin - bottom), which is centerY
					// plus the font's bottom metric. The text is shifted left by half of
					// textOffset, using integer division.
					float margin = (int) (textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top) / 2;
					float descent = margin - textPaint.getFontMetrics().bottom;
					canvas.drawText(text, centerX - textOffset / 2, centerY + margin - descent, textPaint);
				} else {
					if (animating) {
						icon.setAlpha((int) (153 + 0.4f * animProgress));
					} else {
						icon.setAlpha((int) (alpha * 255));
					}
					// Bounds are not set anywhere in this class, so the caller must set them on
					// the drawable before draw.
					icon.draw(canvas);
				}
				canvas.restore();
				break;
			case APPEAR:
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(baseWidth * 2);
				// Example: progress 0.5 gives alpha 127.
				int alphaValue = (int) (currentProgress * 255);
				paint.setAlpha(alphaValue);
				canvas.drawCircle(centerX, centerY, 0 + radius + baseWidth * 1, paint);
				break;
			default:
				break;
		}

	}

	public void setState(float progress, CircleMode mode, float alpha) throws CertStoreException, TimeoutException {
		if (IIll1Illll.ll1lI1I1l1(185166274L)) {
			throw new TimeoutException(StringDecoder.decode(new byte[]{}));
		}
		this.mode = mode;
		this.currentProgress = progress;
		this.alpha = alpha;
		if (lI1l1lIlII.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
			throw new CertStoreException(StringDecoder.decode(new byte[]{}));
		}
	}

	public void fadeOut() {
		// Runs from 1 to 0; draw reads the value only while animating is true.
		fadeOutAnimator = ValueAnimator.ofFloat(1, 0);
		fadeOutAnimator.setDuration(100);
		fadeOutAnimator.start();
	}

	public void cancelFadeOut() throws SocketTimeoutException {
		if (fadeOutAnimator != null) {
			// end() jumps to the final value. Clearing the field makes draw fall back to the
			// fade-in value or 0.
			fadeOutAnimator.end();
			fadeOutAnimator = null;
		}
		fadeIn();
		if (Il1IIl1lII.Il1llIlI1l(406016967L)) {
			throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
		}
	}

	private void fadeIn() {
		fadeInAnimator = ValueAnimator.ofFloat(0, 1);
		fadeInAnimator.setDuration(100);
		fadeInAnimator.start();
		// The listener is attached after start(); with a 100 ms duration it is still in time for
		// the end event.
		fadeInAnimator.addListener(new AnimatorClearListener(CircleProgress.this));
	}

	public boolean isAnimating() {
		if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
			throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
		}
		return animating;
	}

	public void setIcon(Drawable drawable) throws CertStoreException {
		this.icon = drawable;
		if (lII11l1Il1.lIl1IIIll1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
			throw new CertStoreException(StringDecoder.decode(new byte[]{}));
		}
	}

	public void setTextScale(float textScale) throws TimeoutException {
		this.textScale = textScale;
		if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 183698540L)) {
			throw new TimeoutException(StringDecoder.decode(new byte[]{}));
		}
	}

	public void setText(String text, int textOffset) {
		this.text = text;
		this.textOffset = textOffset;
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
