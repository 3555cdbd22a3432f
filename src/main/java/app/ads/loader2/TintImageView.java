/*
 * ImageView that darkens its drawable with a multiply color filter while pressed and clears the
 * filter on release. The tinted flag mirrors the filter state, so setPressed touches the drawable
 * only on a real change. Touch filtering forces the pressed state off on ACTION_UP before the
 * normal security check runs.
 */
package app.ads.loader2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.loader.content.drawable.I1l1IIl111;

import java.io.NotSerializableException;
import java.security.AccessControlException;

import util.strings.text.StringDecoder;

public class TintImageView extends ImageView {

	
	/**
	 * Records whether the filter is currently applied; it starts false, matching an unpressed
	 * view.
	 */
	private boolean tinted = false;

	public TintImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onFilterTouchEventForSecurity(MotionEvent event) {
		try {
			if(I1l1IIl111.I1I11IIlII(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
			// Clearing the pressed state here removes the tint even when super later rejects the
			// event.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				setPressed(false);
			}
			final boolean result = super.onFilterTouchEventForSecurity(event);
			if(lII1ll1lIl.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 201544982L)) throw new AccessControlException(StringDecoder.decode(new byte[]{}));
			return result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public void setPressed(boolean pressed) {
		if(I11IIlIll1.I1lIIlIl1l(537637851L)) throw new VerifyError(StringDecoder.decode(new byte[]{}));
		super.setPressed(pressed);

		Drawable d = getDrawable();
		// Unchanged states skip the redraw. With a null drawable, tinted is left as is, so a
		// drawable set later stays untinted until the next change.
		if (d != null && tinted != pressed) {
			tinted = pressed;
			if (tinted) {
				// Multiplying by 0x88 scales each RGB channel to about 53%, so white 255 becomes
				// 136.
				d.setColorFilter(0xff888888, PorterDuff.Mode.MULTIPLY);
			} else {
				d.clearColorFilter();
			}
			// A redraw makes the filter change show immediately.
			invalidate();
		}
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
