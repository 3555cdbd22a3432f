/*
 * Reports acceptance to the owning DialogController: each click on the attached view calls the
 * owner's callback with true when one is set. Any throwable raised inside onClick, checked or not,
 * goes through rethrow and leaves the listener as the same object, neither wrapped nor swallowed.
 */
package app.onboarding.ui;

import android.view.View;

import androidx.appcompat.app.Illl1llIIl;

import java.io.InterruptedIOException;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

class AcceptClickListener implements View.OnClickListener{

    final DialogController owner;

    AcceptClickListener(DialogController owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            if (l1l1l11III.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 1465309153L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            // Without this null check, a dialog shown with no callback registered would fail on
            // the click; here the click simply has no effect.
            if(owner.callback != null){
                owner.callback.onResult(true);
            }
            if (Illl1llIIl.I1lIIlIl1l(6347)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is; the
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
