/*
 * Adapts image-request failures for an InternalPushLoader. On error it does not act on the
 * caller's thread. Instead it posts an ErrorHandlerTask built from this adapter onto MainHandler
 * queue 2.
 */
package push.internal.task;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.l1II111l1I;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

import com.sys.launcher.utils.MainHandler;

import java.security.NoSuchProviderException;
import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

class CallbackAdapter implements ImageRequestListener {
    @Override
    public void onError(final RetryException e) {
        try {
            if (l1II111l1I.I11IllI11l(3275)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            // The RetryException is not handed on; the posted task receives only this adapter, and
            // through it the owning loader.
            MainHandler.post(2, new ErrorHandlerTask(this));
            if (Il1Ill1lII.I1I1l1IlII(3161)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (final Throwable e2) {
            throw raise(e2);
        }
    }

    /**
     * The loader this adapter reports for. It is set once by the constructor and never reassigned.
     */
    final InternalPushLoader owner;

    CallbackAdapter(final InternalPushLoader loader) {
        owner = loader;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException raise(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
