/*
 * Forwards a successful event to the main thread as a PairResultTask when the event carries a Pair
 * whose second value is non-null. Any other result kind, any non-Pair object and any pair with a
 * null second value are dropped without effect.
 */
package app.theme.preview;

import android.util.Pair;

import androidx.collection.util.core.lIIl11IIlI;

import com.sys.launcher.utils.MainHandler;

import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

class PairEventListener implements EventListener {
	private final FavoriteHost owner;
    final FavoriteItemHolder delegate;

    PairEventListener(FavoriteHost r1, FavoriteItemHolder r2) {
        this.owner = r1;
        this.delegate = r2;
    }

	@Override
	public void onEvent(ActionKind type, Object object, ResultKind kind) {
		try {
			// instanceof is false for null, so a SUCCESS event with a null object is ignored.
			if (kind == ResultKind.SUCCESS && object instanceof Pair) {
				Pair pair = (Pair) object;
				if (pair.second != null) {
					MainHandler.post(0, new PairResultTask(this, pair));
				}
			}
			if (lIIl11IIlI.lIIllII1l1(229485550L)) {
				throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
