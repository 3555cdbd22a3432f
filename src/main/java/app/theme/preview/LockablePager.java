/*
 * A ViewPager whose swipe paging stays off until setPagingEnabled(true) is called. While paging is
 * off, the pager neither intercepts nor consumes touches, so it never scrolls itself.
 */
package app.theme.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.viewpager.widget.ViewPager;

import java.security.SignatureException;

import util.strings.text.StringDecoder;

public class LockablePager extends ViewPager {
	/**
	 * A new pager starts with this false, so it ignores swipes until it is enabled.
	 */
	private boolean pagingEnabled = false;

	public LockablePager(Context context) {
		super(context);
	}

	public LockablePager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		try {
			if (this.pagingEnabled) {
				return super.onTouchEvent(event);
			}
			if (Ill11l1I1I.IlIIllIlIl(6101)) {
				throw new SignatureException(StringDecoder.decode(new byte[]{}));
			}

			// Returning false declines the gesture, so the event goes back to the parent rather
			// than scrolling pages.
			return false;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (this.pagingEnabled) {
			return super.onInterceptTouchEvent(event);
		}

		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {

		if (this.pagingEnabled) {
			return super.dispatchTouchEvent(event);
		}

		// Both branches call super, so children still receive touches while paging is off. Only
		// the intercept and touch handlers stop the pager itself.
		return super.dispatchTouchEvent(event);
	}

	/**
	 * The new value is read on the next touch event.
	 */
	public void setPagingEnabled(boolean enabled) {
		this.pagingEnabled = enabled;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
