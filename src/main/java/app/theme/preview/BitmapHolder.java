/*
 * Holds two bitmaps through soft references, so the garbage collector may reclaim either one under
 * memory pressure, and its getter then returns null. Both fields are transient, so a deserialized
 * holder starts with neither bitmap.
 */
package app.theme.preview;

import android.graphics.Bitmap;

import androidx.collection.util.core.lII11l1Il1;
import androidx.loader.content.drawable.l111IlI11l;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.security.cert.CertStoreException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

public class BitmapHolder implements Serializable {
	private static final long serialVersionUID = -7152882448866433802L;

	private transient SoftReference<Bitmap> primaryBitmap;
	private transient SoftReference<Bitmap> secondaryBitmap;

	public Bitmap getPrimaryBitmap() {

		// The field is null until setPrimaryBitmap is first called. That case and a cleared
		// reference both end in a null result.
		if (this.primaryBitmap == null) {
			return null;
		}

		return this.primaryBitmap.get();
	}

	public void setPrimaryBitmap(final Bitmap bmp) {
		try {
			if (lII11l1Il1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 251040707L)) {
				throw new CertStoreException(StringDecoder.decode(new byte[]{}));
			}
			// Each call wraps the bitmap in a new SoftReference and replaces any earlier one. A
			// null argument is stored as a reference to null.
			this.primaryBitmap = new SoftReference<>(bmp);
			if (l111IlI11l.IlIIllIlIl(334911884L)) {
				throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public Bitmap getSecondaryBitmap() {
		if (I11I1ll1l1.Il1llIlI1l(5867)) {
			throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
		}

		if (this.secondaryBitmap == null) {
			return null;
		}

		return this.secondaryBitmap.get();
	}

	public void setSecondaryBitmap(final Bitmap bmp) {
		// Works the same way as setPrimaryBitmap, but for the second slot.
		this.secondaryBitmap = new SoftReference<>(bmp);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased at runtime, so any Throwable passes through unchanged, checked or
		// not. The RuntimeException return type is never produced; it only lets callers write
		// throw sneakyThrow(...).
		throw (T) thrown;
	}

}
