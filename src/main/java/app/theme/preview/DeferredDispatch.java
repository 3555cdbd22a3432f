/*
 * Holds an owner, a target activity and a payload so that sending the payload to the target can
 * run later as a Runnable.
 */
package app.theme.preview;

import app.ui.dialog2.StackActivity;

import androidx.collection.util.core.lIIl11IIlI;

import util.strings.text.StringDecoder;

class DeferredDispatch implements Runnable {
    final DispatchOwner owner;
    final StackActivity target;
    final DispatchPayload payload;

    DeferredDispatch(DispatchOwner owner, StackActivity target, DispatchPayload payload) {
        this.owner = owner;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (lIIl11IIlI.III11I1II1(176873027L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        // Reached only when the guard above passes.
        this.target.dispatch(this.payload);
    }
}
