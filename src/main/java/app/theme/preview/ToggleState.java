/*
 * Holds two flags, active and pending, for a CachedPage owner, behind accessors that run guard
 * checks. setPending throws when its check fires, and getActive throws when either of its checks
 * fires. setActive instead logs and returns, leaving active unchanged.
 */
package app.theme.preview;

import android.util.Log;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;

import util.strings.text.StringDecoder;

class ToggleState {
    /**
     * This field is package-private, so code in this package can read or write it directly without
     * the guarded accessors.
     */
    boolean active;
    /**
     * Starts false and changes only through setPending.
     */
    private boolean pending;
    CachedPage owner;

    public ToggleState(CachedPage cachedPage) {
        this.owner = cachedPage;
    }

    public boolean getPending() {
        return this.pending;
    }

    public void setPending(boolean pending) {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6236)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        this.pending = pending;
    }

    public boolean getActive() {
        try {
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            // The value is read between the two checks; if the second check fires, the value read
            // here is dropped and the exception is rethrown unchecked.
            boolean value = this.active;
            if (lll11IIIlI.IlIIllIlIl(205711469L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            return value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setActive(boolean active) {
        // When this check fires, the call does nothing except write the log line, so callers
        // cannot assume active now matches the argument.
        if (lIll11Illl.I1I1l1IlII(5807)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        this.active = active;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
