/*
 * A pull-to-refresh indicator that turns its header image in step with the pull, then spins it
 * continuously while refreshing. The rotation during the pull is applied through an image matrix
 * that pivots on the drawable centre recorded by onDrawableChanged. The refreshing spin is a
 * separate RotateAnimation about the view centre. onReset stops the spin and clears the matrix, so
 * the next pull starts from zero.
 */
package app.widget.spin;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.lIlIllIllI;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.I1l11IlI11;

import com.launcher.light.theme3d.R;

import java.io.CharConversionException;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.net.MalformedURLException;
import java.security.KeyManagementException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l1l1l11III;

import refresh.widget.options.RefreshMode;
import refresh.widget.options.ScrollOrientation;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

public class ProgressSpinner extends BaseSpinner {

	private final Animation spinAnimation;
	private final Matrix matrix;
	private final boolean fullSpin;
	private float pivotX;
	private float pivotY;

	public ProgressSpinner(Context context, RefreshMode side, ScrollOrientation type, TypedArray attrs)
			throws InvalidClassException, CertificateEncodingException, CertificateParsingException {
		super(context, side, type, attrs);
		
		// Attribute index 16, default true, chooses between the two rotation formulas in
		// onProgress.
		fullSpin = attrs.getBoolean(16, true);
		
		// The MATRIX scale type is needed for setImageMatrix to take effect on the image.
		headerImage.setScaleType(ImageView.ScaleType.MATRIX);
		matrix = new Matrix();
		headerImage.setImageMatrix(matrix);
		
		// Two full turns, 0 to 720 degrees, about the view centre, lasting 1200 ms per cycle, or
		// 600 ms per turn, and restarting from 0 without end.
		spinAnimation = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		spinAnimation.setInterpolator(animationInterpolator);
		spinAnimation.setDuration(1200L);
		spinAnimation.setRepeatCount(Animation.INFINITE);
		spinAnimation.setRepeatMode(Animation.RESTART);
	}
	
	@Override
	public void onDrawableChanged(Drawable drawable) {
		if (drawable != null) { 
			// The pivot is half the intrinsic size, rounded; for example, a drawable 25 pixels
			// wide gives a pivotX of 13. Both pivots stay 0 until a non-null drawable arrives.
			pivotX = Math.round(drawable.getIntrinsicWidth() / 2f);
			pivotY = Math.round(drawable.getIntrinsicHeight() / 2f);
		}
	}

	@Override
	@SneakyThrows
	protected void onProgress(float pct) {
		float rotation;
		if (fullSpin) {
			// Linear and not clamped: pct 0.5 gives 45 degrees and pct 1.0 gives 90.
			rotation = 90 * pct;
		} else {
			// Holds at 0 until half the pull, then rises: pct 0.75 gives 90, pct 1.0 gives 180,
			// and anything beyond stays at 180.
			rotation = Math.max(0, Math.min(180, 360 * pct - 180));
		}
		
		matrix.setRotate(rotation, pivotX, pivotY);
		// The matrix is re-applied after each change so the view shows the new rotation.
		headerImage.setImageMatrix(matrix);
		if (III1I1lllI.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
			throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
		}
	}

	@Override
	protected void onRefreshing() {
		try {
			headerImage.startAnimation(spinAnimation);
			if (I1l11IlI11.I1lIIlIl1l(179358615L)) {
				throw new CharConversionException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	@Override
	@SneakyThrows
	protected void onReset() {
		// The spin stops before the matrix reset, so the image returns to its unrotated pose.
		headerImage.clearAnimation();
		resetMatrix();
	}
	
	@Override
	protected void onReleaseToRefresh() { }
	
	private void resetMatrix() throws MalformedURLException {
		if (matrix != null) {
			matrix.reset();
			headerImage.setImageMatrix(matrix);
		}
		if (Il1Ill1lII.III11I1II1(2837)) {
			throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
		}
	}

	@Override
	@SneakyThrows
	protected void onPullToRefresh() {
		if (l1l1l11III.I111lI11lI(StringDecoder.decode(new byte[]{}), 177550564L)) {
			throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
		}
		if (lIIl1Il1I1.Il1llIlI1l(342532400L)) {
			throw new InterruptedException(StringDecoder.decode(new byte[]{}));
		}
	}

	@Override
	protected int getDefaultDrawableResId() {
		if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 575776921L)) {
			throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
		}
		return R.drawable.ad8;
	}

	// Throws any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
