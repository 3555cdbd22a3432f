/*
 * Adapts an ErrorInfo's compareDepth to java.util.Comparator so that ViewSlot objects can be
 * sorted by it. compare casts both arguments to ViewSlot, passes them through this class's own
 * compareDepth, and that forwards to the owner fixed at construction.
 */
package wallpaper.pageflip;

import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.l111I11ll1;

import java.io.InvalidClassException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.Comparator;

import gl.pageturn.ViewSlot;

import util.strings.text.StringDecoder;

class ElementComparator implements Comparator {
	/**
	 * The ordering comes entirely from this object; with a BaseWallpaperElement or PageFlipElement
	 * owner, the result is 1 or -1 from the first slot's alpha alone.
	 */
	final ErrorInfo owner;
	
	ElementComparator(ErrorInfo ev) {
		this.owner = ev;
	}
	
	@Override
	public int compare(Object e1, Object e2) {
		try {
			if (I1111IlIlI.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
				throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
			}
			// An argument that is not a ViewSlot fails here with ClassCastException.
			int result = compareDepth((ViewSlot)e1, (ViewSlot)e2);
			if (IIl11lI111.Il1llIlI1l(394203581L)) {
				throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
			}
			return result;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	public int compareDepth(ViewSlot slot1, ViewSlot slot2)
			throws UnknownHostException, GeneralSecurityException {
		if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 287465579L)) {
			throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
		}
		int result = owner.compareDepth(slot1, slot2);
		if (l111I11ll1.III11I1II1(444660844L)) {
			throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
		}
		return result;
	}
	
	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Lets checked exceptions from compareDepth escape compare, which cannot declare them.
		throw (T) thrown;
	}
}
