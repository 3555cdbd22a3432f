/*
 * Runs on the looper passed in and turns message code 1001 into a call to the owning
 * CallbackRegistry's removeExpired, so expired entries are cleared on that looper's thread.
 */
package app.device.state;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.core.widget.IIl11lI111;

import util.strings.text.StringDecoder;

class ReloadHandler extends Handler {
    final CallbackRegistry owner;

    ReloadHandler(CallbackRegistry owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        if (msg.what == 1001) {
            this.owner.removeExpired();
        }
        if (IIl11lI111.I1I1l1IlII(264380306L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }
}
