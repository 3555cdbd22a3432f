/*
 * Forwards the theme applier's lifecycle events to the remote callback held by the owning
 * ThemeApplyRunnable, mapping start, failure and cancel to progress codes 0, 1 and 2. Each forward
 * is skipped when that callback is null. A RemoteException from the remote side is printed and
 * swallowed, so a dead callback does not interrupt the applier. The runnable itself reports code 3
 * when the applier is not ready.
 */
package app.theme.binding;

import android.os.RemoteException;

import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.III1I1lllI;

import java.net.PortUnreachableException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import app.theme.service.ThemeApplyListener;

class ThemeApplyCallbackAdapter implements ThemeApplyListener {
    /**
     * The adapter keeps no state of its own and reads the callback from this task on every event.
     */
    final ThemeApplyRunnable task;

    ThemeApplyCallbackAdapter(ThemeApplyRunnable task) {
        this.task = task;
    }

    @Override
    public void onStart() {
        if (null != task.callback) {
            try {
                task.callback.onProgress(0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        // The try block lets the checked exceptions from the checks before and after the forward
        // escape unchanged through sneakyThrow.
        try {
            if (III1I1lllI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 174196578L)) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }

            if (null != task.callback) {
                try {
                    task.callback.onProgress(1);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            // The failure code has already been delivered when this check runs, so an exception
            // here does not stop the callback from hearing about the failure.
            if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 185419686L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onCancel() {
        if (null != task.callback) {
            try {
                task.callback.onProgress(2);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op at runtime, so the throwable is rethrown untouched.
        throw (T) thrown;
    }
}
