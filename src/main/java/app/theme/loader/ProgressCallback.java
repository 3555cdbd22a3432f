/*
 * Receives theme-apply progress through ThemeApplyCallbackStub and passes it to the activity's UI
 * handler. Before passing it on, it cancels any pending task scheduled through ClickHandler. The
 * update is then handled on the UI handler's thread rather than the calling thread.
 */
package app.theme.loader;

import android.os.RemoteException;

import androidx.core.widget.l11I11I11l;

import com.king.launcher.theme.core.ThemeApplyCallbackStub;
import com.sys.launcher.utils.ClickHandler;

import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

class ProgressCallback extends ThemeApplyCallbackStub {
    final ThemeSelectActivity host;

    ProgressCallback(ThemeSelectActivity activity) {
        this.host = activity;
    }

    @Override
    public void onProgress(int n) throws RemoteException {
        try {
            if (l11I11I11l.lIIllII1l1(5777)) {
                throw new InternalError(StringDecoder.decode(new byte[]{}));
            }
            // The pending task is cancelled before the progress message is sent, so it cannot run
            // after progress has arrived.
            if (this.host.pendingTask != null) {
                ClickHandler.getInstance().cancel(this.host.pendingTask);
            }
            // The progress value becomes the message's what code; no other data is attached.
            this.host.uiHandler.sendEmptyMessage(n);
            if (l111lI1l1I.IlIIllIlIl(1578)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
