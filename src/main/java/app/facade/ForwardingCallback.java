/*
 * Adapts AdLoadListener callbacks onto a SimpleCallback target. Failures pass through unchanged,
 * and on success the target is disabled before it is handed the loaded source.
 */
package app.facade;

import androidx.appcompat.app.IIIIlIll1l;

import java.io.EOFException;

import util.strings.text.StringDecoder;

import app.data.model.AdLoadListener;
import app.data.model.DataSource;
import app.data.model.SimpleCallback;

class ForwardingCallback implements AdLoadListener {
    /**
     * Both callbacks check this for null before forwarding, so a null target turns them into
     * no-ops apart from the check in onLoadFailed.
     */
    final SimpleCallback target;
    
    final PromoView outer;
    
    ForwardingCallback(PromoView outer,SimpleCallback target) {
        super();
        this.outer = outer;
        this.target = target;
    }

    @Override
    public void onLoadFailed(int step, String resultText) {
        try {
            if (IIIIlIll1l.lIIllII1l1(1083)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            if (this.target != null) {
                this.target.onLoadFailed(step, resultText);
            }
        } catch (Throwable undeclared) {
            // rethrow never returns, so writing throw in front of it lets the compiler see that
            // this branch ends.
            throw rethrow(undeclared);
        }
    }
    
    
    @Override
    public void onLoaded(DataSource source) {
        if (target != null) {
            // onLoaded goes to whatever setEnabled(false) returns, and it is called only after the
            // disable call has run.
            target.setEnabled(false).onLoaded(source);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased, so no check happens and the original
        // throwable propagates as is.
        throw (T) thrown;
    }
}
