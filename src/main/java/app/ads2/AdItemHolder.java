/*
 * Holds one OverlayHost for a CacheEntry subclass: setItem stores it and getItem returns whatever
 * was last stored, or null before any setItem call. Any Throwable raised inside getItem is passed
 * through sneakyThrow, so it reaches the caller unchanged and unwrapped.
 */
package app.ads2;

import androidx.collection.util.core.lII11l1Il1;
import androidx.core.widget.I1III1llll;

import java.io.UTFDataFormatException;

import overlay.host.OverlayHost;

import util.strings.text.StringDecoder;

import app.launcher.internal.CacheEntry;

public class AdItemHolder extends CacheEntry {
    public void setItem(OverlayHost item) {
        this.item = item;
    }

    public OverlayHost getItem() {
        try {
            if (lII11l1Il1.I1I1l1IlII(184082525L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            OverlayHost item = this.item;
            if (I1III1llll.lIIllII1l1(664140875L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            return item;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private OverlayHost item;

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op at runtime, so the original throwable is
        // what gets thrown and the RuntimeException return is never produced; callers write throw
        // sneakyThrow(e) only so the compiler sees the branch end.
        throw (T) thrown;
    }
}
