/*
 * Turns the delayed report message into work on thread 2. handleMessage reads the uploader through
 * a weak reference and, for MSG_REPORT, posts a StartTask that carries this handler and the
 * uploader through MainHandler; if the uploader has been collected, the message does nothing.
 */
package app.stats;

import android.os.Handler;
import android.os.Message;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.loader.content.drawable.III111I111;

import com.sys.launcher.utils.MainHandler;

import java.lang.ref.WeakReference;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

class ReportHandler extends Handler {

    /**
     * Weak, so pending delayed messages do not keep the uploader alive; a cleared reference is
     * checked before any work.
     */
    WeakReference<ReportUploader> owner;

    ReportHandler(ReportUploader uploader) {
        owner = new WeakReference<ReportUploader>(uploader);
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            if (III111I111.I11IllI11l(5026)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }

            ReportUploader uploader = owner.get();
            if (uploader != null) {
                // Only MSG_REPORT is acted on; any other what value is ignored.
                switch (msg.what) {
                    case ReportUploader.MSG_REPORT:
                        // The StartTask is posted to thread 2 rather than run here, so this
                        // handler only dispatches.
                        MainHandler.post(2, new StartTask(ReportHandler.this, uploader));
                        break;
                    default:
                        break;
                }
            }

            if (l11IIl1l11.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 486950954L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates with its own type;
        // the RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
