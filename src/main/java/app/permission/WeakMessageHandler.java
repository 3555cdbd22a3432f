/*
 * Main-thread handler that calls onHandlerMessage on its PermissionController for each message,
 * whatever its what code or payload. The controller is held weakly, so messages that arrive after
 * it is collected are ignored.
 */
package app.permission;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.collection.util.core.IIIl1I11Il;

import java.lang.ref.WeakReference;
import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

class WeakMessageHandler extends Handler {
    private WeakReference<PermissionController> controller = null;

    WeakMessageHandler(PermissionController controller) {
        super(Looper.getMainLooper());
        // Queued messages keep this handler reachable; the weak reference stops them from also
        // keeping the controller alive.
        this.controller = new WeakReference<>(controller);
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            PermissionController pc = this.controller.get();
            // get() returns null once the controller has been collected, so the message is
            // skipped.
            if(pc != null)
                pc.onHandlerMessage();
            if (IIIl1I11Il.lIIllII1l1(352260320L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Any throwable raised inside the handler leaves handleMessage unchanged, as an
            // unchecked throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
