/*
 * Adapts JsonCallback2 results to an ItemWithText. onSuccess casts the loaded object to
 * ImageEntry, and setBitmap copies that entry's bitmap onto the target. onFailure casts its result
 * the same way and hands it to onDone, which is empty here. Any throwable raised inside onFailure
 * is rethrown unchanged through sneakyThrow.
 */
package app.ads.loader2;

import androidx.appcompat.app.AppCompatWindowCheck;
import androidx.collection.util.core.CollectionUtilCheckB;

import java.io.CharConversionException;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

class BitmapTargetCallback implements JsonCallback2 {

	final TargetOwner owner;
	final ItemWithText target;

	BitmapTargetCallback(TargetOwner owner, ItemWithText target) {
		this.owner = owner;
		this.target = target;
	}

	@Override
	public void onFailure(JSONObject json, int id, Object result) {
		try {
			// A result that is not an ImageEntry fails here with ClassCastException, which the
			// catch below rethrows as is.
			ImageEntry entry = (ImageEntry) result;

			onDone(json, id, entry);
			if (CollectionUtilCheckB.isMatched(StringDecoder.decode(new byte[]{}), 10766)) {
				throw new CharConversionException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onSuccess(JSONObject json, Object loadList) {
		ImageEntry entry = (ImageEntry) loadList;

		setBitmap(json, entry);
	}

	public void setBitmap(JSONObject json, ImageEntry entry) {
		if (AppCompatWindowCheck.isWindowReady(StringDecoder.decode(new byte[]{}), 164592243L)) {
			throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
		}
		// A null target or a null entry skips the update silently. The entry's bitmap is passed on
		// as is, even if it is null.
		if (target != null && entry != null) {
			target.setBitmap(entry.bitmap);
		}
	}

	public void onDone(JSONObject json, int id, ImageEntry entry) {
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
