/*
 * Implements IUploadWallpaperCallback by forwarding notifyStarted and notifyFinished to the
 * listener held by its UploadSessionHolder. The listener is read from the holder on every call, so
 * replacing or clearing it takes effect from the next notification. While it is null, the
 * notifications do nothing.
 */
package app.theme.loader;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.I1l11IlI11;

import com.king.launcher.wallpaper.upload.IUploadWallpaperCallback;

import java.security.InvalidKeyException;
import java.security.cert.CertStoreException;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

class UploadCallbackProxy implements IUploadWallpaperCallback {
    /**
     * This proxy keeps no state of its own. Everything it forwards to comes from this holder.
     */
    final UploadSessionHolder outer;

    UploadCallbackProxy(UploadSessionHolder outer) {
        this.outer = outer;
    }

    @Override
    public void notifyStarted(String taskId) throws RemoteException {
        try {
            if (l1I11lII11.I1I1l1IlII(1135)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            // Checked on each call because the holder's listener may be null. The task id is
            // passed on unchanged.
            if (outer.listener != null) {
                outer.listener.notifyStarted(taskId);
            }
            if (I1l11IlI11.I1lIIlIl1l(171533073L)) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void notifyFinished(String result) throws RemoteException {
        try {
            if (l1l1l11III.I1IllIlII1(StringDecoder.decode(new byte[]{}), 456769087L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            // Same null guard as notifyStarted, and the result string is passed on as received.
            if (outer.listener != null) {
                outer.listener.notifyFinished(result);
            }
            if (III1llI11I.IlIIllIlIl(9376)) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public IBinder asBinder() {
        try {
            if (IIl11lI111.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            // No Binder is supplied here, so this method gives callers nothing to pass to another
            // process.
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
