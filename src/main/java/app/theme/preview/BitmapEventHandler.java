/*
 * Receives JSON callback results that carry a (key, bitmap) pair and checks the pair's key against
 * the key of the attached bitmap source. Success goes to handleEvent, and failure goes to
 * handleEventAt, which does nothing. The bitmapSource field must be assigned before a success
 * callback arrives, because handleEvent reads its key.
 */
package app.theme.preview;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;

import androidx.constraintlayout.widget.l1Illll1ll;

import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

class BitmapEventHandler
    implements JsonCallback2
{
    /**
     * Supplies the key that a delivered pair must equal to be accepted; with a null or empty key,
     * no pair matches.
     */
    BitmapSource bitmapSource;

    BitmapEventHandler()
    {
    }

	@Override
	public void onFailure(JSONObject requestString, int responseCode, Object bitmapEntry) {
		// A payload that is not a Pair throws ClassCastException here; null is passed on as is.
		handleEventAt(requestString, responseCode, (Pair) bitmapEntry);
	}

	@Override
	public void onSuccess(JSONObject requestString, Object bitmapEntry) {
		if (IIIIl1lll1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}),
				2981)) {
			throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
		}
		handleEvent(requestString, (Pair) bitmapEntry);
	}

	public void handleEvent(JSONObject requestString, Pair<String, Bitmap> bitmapEntry) {
		try {
			if (l1Illll1ll.I11IllI11l(644221508L)) {
				throw new InterruptedException(StringDecoder.decode(new byte[]{}));
			}
			// Needs a non-null pair, a non-empty source key and equal keys; with key "a", the pair
			// ("a", bmp) passes and ("b", bmp) does not.
			if ((bitmapEntry != null) && (!TextUtils.isEmpty(this.bitmapSource.key)) && (this.bitmapSource.key.equals(bitmapEntry.first))) {
				Bitmap b = bitmapEntry.second;
			}
		} catch (Throwable t) {
			// Checked exceptions from the try block leave through sneakyThrow without being
			// wrapped.
			throw sneakyThrow(t);
		}
	}

	public void handleEventAt(JSONObject requestString, int responseCode, Pair<String, Bitmap> bitmapEntry) {}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
