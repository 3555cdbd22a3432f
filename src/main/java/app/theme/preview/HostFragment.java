/*
 * Callback that, when an action result arrives, posts a DeleteResultRunnable holding itself and
 * the result kind through MainHandler, so the follow-up runs after onResult returns and not inside
 * it. The action kind and data are ignored; only the result kind is passed on. The held view,
 * bitmap source and index can be reached from the posted task through this.
 */
package app.theme.preview;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.loader.content.drawable.I1111IlIlI;

import com.sys.launcher.utils.MainHandler;

import java.io.InterruptedIOException;

import util.strings.text.StringDecoder;

class HostFragment implements ActionResultCallback {
    final ImagePreviewView host;
    final BitmapSource target;
    final int index;

    HostFragment(ImagePreviewView host, BitmapSource target, int index) {
        this.host = host;
        this.target = target;
        this.index = index;
    }

    @Override
    public void onResult(ActionKind kind, Object data, ResultKind resultKind) {
        // Checked exceptions thrown by the guards are rethrown unchecked, so onResult keeps the
        // interface's signature.
        try {
            if (I11I1I1lI1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 474616438L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            // Posting rather than running inline means onResult returns before the result is
            // handled.
            MainHandler.post(0, new DeleteResultRunnable(this, resultKind));
            if (I1111IlIlI.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
                throw new VerifyError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erased cast: the original throwable is rethrown as is, checked or not.
        throw (T) thrown;
    }
}
