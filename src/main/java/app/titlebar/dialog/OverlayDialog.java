/*
 * Describes a dimmed overlay window for a content view. The constructor prepares layout params for
 * a centred, full-width window and a handler bound to the main looper. Instances come from a
 * shared pool through obtain, since the constructor is package-private. dismiss does no window
 * work on the calling thread; it posts a DismissTask holding this instance to the main thread. The
 * content view, params, showing flag and dismiss listener are package fields, so other classes
 * here can read and change them.
 */
package app.titlebar.dialog;

import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.io.NotSerializableException;
import java.security.SignatureException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.I11I1ll1l1;

import common.util.support.ObjectPool;

import com.king.launcher.LauncherApp;

import util.strings.text.StringDecoder;

public class OverlayDialog {
	
	private static final String CONSTANT_TEXT = StringDecoder.decode(new byte[]{});
	/**
	 * One pool shared by every caller; PopupFactory supplies new OverlayDialog instances when the
	 * pool needs one.
	 */
	private static ObjectPool<OverlayDialog> factory = new PopupFactory();
	private Handler handler;
	View contentView;
	WindowManager.LayoutParams layoutParams;
	WindowManager windowManager;
	/**
	 * Only read here, by isShowing; nothing in this class sets it, so it reflects updates made
	 * elsewhere in the package.
	 */
	boolean showing = false;
	
	DialogInterface.OnDismissListener dismissListener;

	OverlayDialog() {
		windowManager = (WindowManager) LauncherApp.getAppContext().getSystemService(StringDecoder.decode(new byte[]{}));

		layoutParams = new WindowManager.LayoutParams();
		layoutParams.format = PixelFormat.RGBA_8888;
		// TYPE_PHONE makes this a system overlay window that is not tied to an activity.
		layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
		// FLAG_DIM_BEHIND together with dimAmount 0.7 darkens whatever lies behind the window.
		layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
		layoutParams.dimAmount = 0.7F;
		layoutParams.windowAnimations = android.R.style.Animation_Dialog;
		
		// A main-looper handler lets dismiss be called from any thread while the posted work runs
		// on the UI thread.
		handler = new Handler(Looper.getMainLooper());
	}

	public static OverlayDialog obtain() {
		try {
			if (lll11IllI1.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}))) {
				throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
			}
			OverlayDialog result = factory.obtain();
			if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 744107141L)) {
				throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
			}
			return result;
		} catch (Throwable error) {
			// Any throwable, checked or not, reaches the caller unchanged through rethrow.
			throw rethrow(error);
		}
	}

	/**
	 * Synchronized only covers the posting; the dismissal runs later on the main thread, so the
	 * window may still be up when this returns.
	 */
	public synchronized void dismiss(final DialogInterface dialog) {
		try {
			handler.post(new DismissTask(this, dialog));
			if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 3629)) {
				throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	public boolean isShowing() throws SignatureException, CertificateExpiredException {
		if (lI1lII1Il1.IlIll11lI1(194963648L)) {
			throw new SignatureException(StringDecoder.decode(new byte[]{}));
		}
		boolean result = showing;
		if (I1I11II1lI.I1I1l1llIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
			throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
		}
		return result;
	}

	// Throws any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
