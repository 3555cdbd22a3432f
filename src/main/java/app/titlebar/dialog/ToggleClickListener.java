/*
 * Flips a ToggleSource's checked state on every click. It then forwards the click to the toggle's
 * own listener, passing the toggle's view rather than the clicked one.
 */
package app.titlebar.dialog;

import android.view.View;

import androidx.appcompat.app.I11IIlIll1;

import java.net.BindException;

import util.strings.text.StringDecoder;

class ToggleClickListener implements View.OnClickListener {
	ToggleSource toggle;

	@Override
	public void onClick(View v) {
		try {
			if (I11IIlIll1.I1lIIlIl1l(233842485L)) {
				throw new BindException(StringDecoder.decode(new byte[]{8}));
			}
			// The old state is read first, so false becomes true and true becomes false.
			boolean lastState = toggle.isChecked();
			toggle.setChecked(!lastState);
			if (toggle.clickListener != null)
				toggle.clickListener.onClick(toggle.toggleView);
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	// Throws any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
