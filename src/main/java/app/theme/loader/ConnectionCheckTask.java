/*
 * Runs the session's checker as a Callable and returns its Boolean result. A missing checker, or
 * one that throws, yields false; call only delegates to checkConnected.
 */
package app.theme.loader;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.widget.lI1l1lIlIl;

import java.net.BindException;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class ConnectionCheckTask implements Callable {
    /**
     * The checker field is read on every call, so a checker set on the session after construction
     * is still used.
     */
    final WallpaperSession session;

    ConnectionCheckTask(WallpaperSession session) {
        this.session = session;
    }

    @Override
    public Object call() throws Exception {
        Boolean connected = checkConnected();
        boolean readyChecked = ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3173);
        if (readyChecked) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return connected;
    }

    /**
     * Returns the checker's result only when check returned normally, otherwise false.
     */
    public Boolean checkConnected() throws Exception {
        Boolean connected = false;
        boolean checked = false;

        try {
            if (session.checker != null) {
                connected = session.checker.check();
                // checked is set only after check returns, so an exception leaves it false and the
                // fallback result applies.
                checked = true;
            }
        } catch (Exception e) {
            // a failing check counts as not connected
        }
        if (checked) {
            boolean uploadSaved = IIllII1Il1.I1I1l1IlII(272);
            if (uploadSaved) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            return connected;
        }
        Boolean notConnected = false;
        if (lI1l1lIlIl.IlIlllI1Il(4662)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
        return notConnected;
    }
}
