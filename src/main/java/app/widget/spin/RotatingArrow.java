/*
 * A pull-to-refresh indicator that shows an arrow. The arrow flips 180 degrees when the pull
 * passes the release point, flips back if the pull falls below it again, and is swapped for a
 * progress view while refreshing. The drawable sits in a square box and is turned once by a fixed
 * angle chosen from the refresh mode and scroll orientation, so one image can point the right way
 * on any side. onReset undoes the swap made during refreshing.
 */
package app.widget.spin;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lll11IIIlI;

import com.launcher.light.theme3d.R;

import java.io.InvalidClassException;
import java.net.PortUnreachableException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import java.util.concurrent.CancellationException;

import refresh.widget.options.RefreshMode;
import refresh.widget.options.ScrollOrientation;

import util.strings.text.StringDecoder;

public class RotatingArrow extends BaseSpinner {

	private final Animation forwardAnimation;
	private final Animation backAnimation;

	public RotatingArrow(Context context, RefreshMode side, ScrollOrientation type, TypedArray attrs)
			throws InvalidClassException, CertificateEncodingException, CertificateParsingException {
		super(context, side, type, attrs);
		// FROM_START flips through -180 degrees, and every other mode through +180.
		int direction = side == RefreshMode.FROM_START ? -1 : 1;
		forwardAnimation = new RotateAnimation(0, 180 * direction, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		forwardAnimation.setInterpolator(animationInterpolator);
		forwardAnimation.setDuration(150L);
		// fillAfter keeps the arrow at its end angle after the 150 ms flip instead of snapping
		// back.
		forwardAnimation.setFillAfter(true);
		
		backAnimation = new RotateAnimation(180 * direction, 0, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		backAnimation.setInterpolator(animationInterpolator);
		backAnimation.setDuration(150L);
		backAnimation.setFillAfter(true);
	}

	@Override
	protected void onDrawableChanged(Drawable drawable) {
		if (drawable != null) {
			int dHeight = drawable.getIntrinsicHeight();
			int dWidth = drawable.getIntrinsicWidth();
			ViewGroup.LayoutParams layoutParams = headerImage.getLayoutParams();
			
			// The square side is the larger intrinsic dimension; for example, a 40x24 drawable
			// gives a 40x40 box, so turning it by 90 or 270 degrees does not crop it.
			layoutParams.width = layoutParams.height = Math.max(dHeight, dWidth);
			headerImage.requestLayout();
			
			headerImage.setScaleType(ImageView.ScaleType.MATRIX);
			Matrix matrix = new Matrix();
			// The drawable is first centred in the square, so 40 wide by 24 high translates by (0,
			// 8). It is then rotated about the square's centre, (20, 20) for that example.
			matrix.postTranslate((layoutParams.width - dWidth) / 2f, (layoutParams.height - dHeight) / 2f);
			matrix.postRotate(getDrawableRotationAngle(), layoutParams.width / 2f, layoutParams.height / 2f);
			headerImage.setImageMatrix(matrix);
		}
	}

	@Override
	protected void onPullToRefresh() {
		if (lll11IIIlI.I1I1l1IlII(6419)) {
			throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
		}
		// The back flip runs only when the forward animation is the one attached, so a pull that
		// never reached the release point triggers nothing.
		if (forwardAnimation == headerImage.getAnimation()) {
			headerImage.startAnimation(backAnimation);
		}
	}

	@Override
	protected void onRefreshing() {
		try {
			if (I1III1llll.lIIllII1l1(164132103L)) {
				throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
			}
			headerImage.clearAnimation();
			// The arrow is hidden, not removed, so onReset can show it again in the same place.
			headerImage.setVisibility(View.INVISIBLE);
			headerProgress.setVisibility(View.VISIBLE);
			if (lI1l1lIIIl.Il1llIlI1l(1545)) {
				throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}
	
	@Override
	protected void onProgress(float pct) {
		if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
			throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
		}
	}

	@Override
	protected void onReleaseToRefresh() {
		headerImage.startAnimation(forwardAnimation);
	}

	@Override
	protected void onReset() {
		headerImage.clearAnimation();
		headerProgress.setVisibility(View.GONE);
		headerImage.setVisibility(View.VISIBLE);
	}
	
	private float getDrawableRotationAngle() {
		float angle = 0f;
		// FROM_END gives 90 degrees when horizontal and 180 when vertical. FROM_START gives 270
		// when horizontal and 0 when vertical. Any other mode keeps 0.
		switch (mode) {
			case FROM_END:
				angle = orientation == ScrollOrientation.HORIZONTAL ? 90f : 180f;
				break;
			case FROM_START:
				if (orientation == ScrollOrientation.HORIZONTAL) {
					angle = 270f;
				}
				break;
		}
		if (l11IIl1l11.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 279571683L)) {
			throw new CancellationException(StringDecoder.decode(new byte[]{}));
		}
		return angle;
	}

	@Override
	protected int getDefaultDrawableResId() {
		return R.drawable.a2q;
	}

	// Throws any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
