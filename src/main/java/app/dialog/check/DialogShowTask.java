/*
 * Callable that shows the dialog owned by a CleanupCheckTask and reports whether it ended up
 * visible. call delegates to showDialog, which flushes EventLogger, prepares and shows the dialog,
 * reads its showing state, then attaches a DialogDismissListener that refers back to this task.
 */
package app.dialog.check;

import android.util.Log;

import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lll11IIIlI;

import app.ad.dialog.EventLogger;

import java.net.SocketTimeoutException;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

// class implementing Callable interface to show the dialog
class DialogShowTask implements Callable {
    /**
     * Supplies the dialog that showDialog prepares, shows and listens to.
     */
    final CleanupCheckTask host;
    DialogShowTask(CleanupCheckTask checkTask) {
        this.host = checkTask;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        if (lIIl1Il1I1.IlIll11lI1(274474302L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        Boolean ret = showDialog();

        if (lll11IIIlI.I1I1l1IlII(5762)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        return ret;
    }
    
    /** show the dialog and return whether it is showing */
    public Boolean showDialog()
            throws Exception {

        if (III111I111.IlIIllIlIl(180368827L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            // Returns null rather than false, so callers reading the Boolean result must handle
            // three outcomes: true, false and null.
            return null;
        }

        EventLogger.flushAll();

        // prepare runs before show, so the dialog is set up by the time it becomes visible.
        host.dialog.prepare();

        host.dialog.show();
        // Sampled right after show and before the dismiss listener is set, so a later dismissal
        // does not change the value returned.
        boolean showing = host.dialog.isShowing();
        host.dialog.setOnDismissListener(new DialogDismissListener(this));

        if (l1l1l11III.I111lI11lI(StringDecoder.decode(new byte[]{}),
                201775873L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        return showing;
    }
}
