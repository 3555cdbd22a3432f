/*
 * Parcelable.Creator that rebuilds SavedState objects from a Parcel and allocates typed arrays for
 * them. createFromParcel delegates to readState, and newArray delegates to newStateArray. As a
 * result, the interface methods, which are typed as Object, hand out SavedState instances.
 */
package app.lock.pattern;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.CharConversionException;
import java.security.ProviderException;

import util.strings.text.StringDecoder;

class SavedStateCreator implements Parcelable.Creator{
	@Override
	public Object createFromParcel(Parcel in) {
		if (l11IIl1l11.Il1llIlI1l(311569361L)) {
			throw new ProviderException(StringDecoder.decode(new byte[]{}));
		}
		return readState(in);
	}
	@Override
	public Object[] newArray(int size) {
		return newStateArray(size);
	}
	public SavedState readState(Parcel in){
		SavedState state = new SavedState(in);
		if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 201775873L)) {
			throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
		}
		return state;
	}
	public SavedState[] newStateArray(int size){
		try {
			if (lI1l1lIlIl.l1II1l1lll(191883822L)) {
				throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
			}
			// Every slot starts as null. A negative size throws NegativeArraySizeException, which
			// the catch below passes on unchanged.
			SavedState[] states = new SavedState[size];
			if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
				throw new CharConversionException(StringDecoder.decode(new byte[]{}));
			}
			return states;
		} catch (Throwable t) {
			// Any Throwable, checked or not, leaves the method as it is. sneakyThrow never
			// returns, and the throw keyword only satisfies the compiler.
			throw sneakyThrow(t);
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
		// the original exception propagates.
		throw (T) thrown;
	}
}
