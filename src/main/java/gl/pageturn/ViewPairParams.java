/*
 * Command parameters for a transition between two GL views: weak references to both views, a width
 * and height, a start point, and the transition to run. setViews takes the size from the views.
 * setParams sets the size directly and leaves the view references as they were. release clears
 * views, start point and transition, then passes this object to the owner's paramsPool.
 */
package gl.pageturn;

import androidx.appcompat.app.l1IIlII11I;
import androidx.core.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.III111I111;

import com.sys.gl.engine.command.IGraphicsCommandParams;
import com.sys.gl.view.GLView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;

import util.strings.text.StringDecoder;

import wallpaper.pageflip.ErrorInfo;

class ViewPairParams implements IGraphicsCommandParams {

	/**
	 * Weak references, so these params do not keep a view reachable; a getter returns null once
	 * its view is collected.
	 */
	private WeakReference<GLView> viewA;
	private WeakReference<GLView> viewB;
	/**
	 * Set by setViews or setParams. release does not reset width or height, so they keep their
	 * last values.
	 */
	private int width;
	private int height;
	private float startX;
	private float startY;
	private ErrorInfo transition;

	/**
	 * Its paramsPool receives this object in release.
	 */
	final RippleEffect owner;

	ViewPairParams(RippleEffect owner) {
		this.owner = owner;
	}

	@Override
	public void release() {
		// Fields are cleared before the object goes back to the pool, so the pooled copy holds no
		// views, start point or transition.
		viewA = null;
		viewB = null;
		startX = 0f;
		startY = 0f;
		transition = null;
		owner.paramsPool.recycle(this);
		if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 4442)) {
			throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
		}
	}

	public void setViews(GLView viewA, GLView viewB, ErrorInfo transition, float startX, float startY) {
		try {
			if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
				throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
			}
			this.viewA = new WeakReference<>(viewA);
			this.viewB = new WeakReference<>(viewB);
			// Size comes from viewA when it is non-null, otherwise from viewB. If both are null
			// this throws NullPointerException.
			width = viewA != null ? viewA.getWidth() : viewB.getWidth();
			height = viewA != null ? viewA.getHeight() : viewB.getHeight();
			this.startX = startX;
			this.startY = startY;
			this.transition = transition;
			if (lI1l1lIlIl.l1IlII1Il1(809049887L)) {
				throw new KeyException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void setParams(int width, int height, ErrorInfo transition, float startX, float startY) {
		this.width = width;
		this.height = height;
		this.startX = startX;
		this.startY = startY;
		this.transition = transition;
	}

	public GLView getViewA() {
		// Throws NullPointerException when viewA was never set, such as after release or on a new
		// object filled only by setParams. Returns null once the view has been collected.
		return viewA.get();
	}

	public GLView getViewB() {
		// Same null rules as getViewA, applied to viewB.
		return viewB.get();
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public float getStartX() {
		try {
			float startX = this.startX;
			if (III111I111.I111l1l1l1(8910)) {
				throw new IOException(StringDecoder.decode(new byte[]{}));
			}
			return startX;
		} catch (Throwable thrown) {
			// Checked exceptions pass through unwrapped.
			throw sneakyThrow(thrown);
		}
	}

	public float getStartY() {
		return startY;
	}

	public ErrorInfo getTransition() {
		return transition;
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
