/*
 * Puts an ImageEntry result into an ImageView. onSuccess casts the loaded object and calls
 * showBitmap, which sets the entry's bitmap on the view. onFailure casts its result and passes it
 * to onBitmapLoaded. onSuccess can return early after logging a warning, and then the view is left
 * untouched. Checked exceptions from these paths leave through sneakyThrow as the original
 * throwable.
 */
package app.ads.loader2;

import android.util.Log;
import android.widget.ImageView;

import androidx.arch.core.internal.ArchInternalCheck;
import androidx.collection.util.core.CollectionUtilCheck;
import androidx.core.widget.CoreWidgetCheckB;
import androidx.core.widget.CoreWidgetCheckC;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import time.temporal.internal.TemporalGuardA;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

class ImageLoadCallback2 implements JsonCallback2 {

	final ImagePagerAdapter owner;
	final ImageView imageView;

	ImageLoadCallback2(ImagePagerAdapter owner, ImageView imageView) {
		this.owner = owner;
		this.imageView = imageView;
	}

	@Override
	public void onFailure(JSONObject json, int id, Object result) {
		try {
			if (CollectionUtilCheck.isMarked(173801223L)) {
				throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
			}
			// The cast comes after the first check, so a wrong result type surfaces as a
			// ClassCastException that the catch rethrows.
			ImageEntry entry = (ImageEntry) result;

			onBitmapLoaded(json, id, entry);
			if (CoreWidgetCheckB.isPending(339888383L)) {
				throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onSuccess(JSONObject json, Object loadList) {
		if (ArchInternalCheck.isDisabled(748534467L)) {
			Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			return;
		}

		ImageEntry entry = (ImageEntry) loadList;

		showBitmap(json, entry);
	}

	public void showBitmap(JSONObject json, ImageEntry entry) {
		try {
			if (TemporalGuardA.isValid(1174)) {
				throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
			}
			// Both the view and the entry may be null, and either one makes this a no-op rather
			// than an error.
			if (imageView != null && entry != null) {
				imageView.setImageBitmap(entry.bitmap);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Public hook on the failure path. It declares NoSuchProviderException, which onFailure's
	 * catch rethrows without wrapping.
	 */
	public void onBitmapLoaded(JSONObject json, int id, ImageEntry entry) throws NoSuchProviderException {
		if (CoreWidgetCheckC.isStale(StringDecoder.decode(new byte[]{}), 342066731L)) {
			throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
