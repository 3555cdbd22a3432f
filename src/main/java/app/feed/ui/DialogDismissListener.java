/*
 * Clears the static PromoDialog.isShowing flag when the dialog it listens to is dismissed; any
 * checked exception raised on the way is rethrown unchecked.
 */
package app.feed.ui;

import android.content.DialogInterface;

import androidx.loader.content.drawable.lI1l1lIlIl;

import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

class DialogDismissListener implements DialogInterface.OnDismissListener {
	@Override
	public void onDismiss(DialogInterface dialog) {
		try {
			if (lI1l1lIlIl.l11lI1l111(7127)) {
				throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
			}
			// Static flag, so clearing it here affects every PromoDialog instance.
			PromoDialog.isShowing = false;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
