/*
 * Reports refusal to the owning DialogController: a click calls the owner's callback with false,
 * the counterpart of the true that AcceptClickListener sends. Throwables raised inside onClick
 * pass through rethrow, which throws them unwrapped even when they are checked exceptions.
 */
package app.onboarding.ui;

import android.view.View;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.lII111IIl1;

import java.net.UnknownHostException;
import java.security.GeneralSecurityException;

import util.strings.text.StringDecoder;

class DeclineClickListener implements View.OnClickListener{

    final DialogController owner;

    DeclineClickListener(DialogController owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            if (lI1l1lIlIl.IIIIIlIllI(186066089L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            // With no callback registered, the click changes nothing.
            if(owner.callback != null){
                owner.callback.onResult(false);
            }
            if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8359)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the caught throwable is rethrown as the same object.
        throw (T) thrown;
    }
}
