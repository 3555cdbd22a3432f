/*
 * ImageCallback whose onLoaded discards the BitmapHolder it receives. It serves requests that need
 * no result, and throws only when one of its two guard checks fires.
 */
package app.cache6;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.core.widget.III1I1lllI;

import java.io.UTFDataFormatException;

import util.strings.text.StringDecoder;

/*
	A listener implementation that ignores the loaded result
*/
class SilentResultListener implements ImageCallback {

	@Override
	public void onLoaded(BitmapHolder result) {
		try {
			if (III1I1lllI.III11I1II1(162526677L)) {
				throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
			}
			if (lI1l1lIlIl.II11III1l1(384479721L)) {
				throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			// Rethrows the caught Throwable as is, since onLoaded declares no checked exceptions.
			throw sneakyThrow(t);
		}
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
