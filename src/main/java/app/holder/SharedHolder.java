/*
 * Hands out one shared SharedHolder object, read from the instance field of SharedHolderStore, and
 * its package-private constructor limits creation to this package.
 */
package app.holder;

import android.content.Context;

import androidx.collection.util.core.I1I11II1lI;
import androidx.core.widget.lIIl1Il1I1;

import java.io.IOException;

import util.strings.text.StringDecoder;

public class SharedHolder {
	public static SharedHolder get(){
		try {
			if (I1I11II1lI.I1lIIlIl1l(66)) {
				throw new IOException(StringDecoder.decode(new byte[]{41}));
			}
			SharedHolder instance = SharedHolderStore.instance;
			if (lIIl1Il1I1.ll1lI1I1l1(161306127L)) {
				throw new ClassCastException(StringDecoder.decode(new byte[]{4}));
			}
			return instance;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	SharedHolder(){}
	
	public void init(Context context, boolean firstStart){
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
