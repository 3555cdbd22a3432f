/*
 * Tries to show a WidthLimitedDialog, finishes its content if any, and returns the show result.
 */
package app.ui.dialog2;

import androidx.constraintlayout.widget.I1lllI1l1l;

import java.security.cert.CertificateException;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class FlagTask implements Callable {
    @Override
    public Object call() throws Exception {
        return execute();
    }

    /**
     * Must be assigned before call runs, or execute fails with a NullPointerException.
     */
    WidthLimitedDialog task;

    public Boolean execute() throws Exception {
        if(I1lllI1l1l.I1lIIlIl1l(522021814L)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        boolean result = task.tryShow();
        // Content is finished whether tryShow returned true or false.
        if (task.content != null) {
            task.content.finish();
        }
        return result;
    }
}
