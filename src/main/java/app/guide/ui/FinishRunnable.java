/*
 * Runnable that closes the guide through the host layout's listener after marking it changed. The
 * isFinishing check keeps a second run, or a run after closing has begun, from finishing again.
 * markChanged runs before finish, so anything that reads the change flag while the screen stops
 * sees it set.
 */
package app.guide.ui;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.lI1l1lIlIl;

import java.io.UnsupportedEncodingException;

import util.strings.text.StringDecoder;

class FinishRunnable implements Runnable {
    /**
     * Layout whose listener is closed; the field is read when run executes, so the listener must
     * be set by then.
     */
    final HintLayout host;

    FinishRunnable(HintLayout host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            if (IlIIll1II1.IlIIllIlIl(455234324L)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }


            if (!host.listener.isFinishing()) {
                host.listener.markChanged();
                host.listener.finish();
            }


            if (lI1l1lIlIl.l1lIlIIl1I(7634)) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
