/*
 * Stores a bitmap, an intent and an integer code when constructed. When the image request calls
 * onError, it passes all three to the owner's deliver; the RetryException itself is not inspected.
 */
package app.ads.loader2;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.collection.util.core.CollectionUtilCheckC;

import java.io.NotActiveException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

class ShareCompleteListener implements ImageRequestListener {
	final Bitmap bitmap;
	final ResultReceiver owner;
	//ResultReceiver params
	final Intent intent;
	final int code;

	ShareCompleteListener(ResultReceiver owner, Bitmap bitmap, Intent intent, int code) {
		this.owner = owner;
		this.bitmap = bitmap;

		this.intent = intent;
		this.code = code;
	}

	@Override
	public void onError(RetryException ex) {
		try {
			//deliver result
			owner.deliver(bitmap, intent, code);
			if (CollectionUtilCheckC.isBound(StringDecoder.decode(new byte[]{}), 589261158L)) {
				throw new NotActiveException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
