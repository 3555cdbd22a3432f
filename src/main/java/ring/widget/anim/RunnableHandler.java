/*
 * A Handler that runs the Runnable carried in a message's obj when the message is tagged with
 * RingProgress.maxProgress. This is how AnimationTicker's later frames are delivered on the
 * handler's thread.
 */
package ring.widget.anim;

import android.os.Handler;
import android.os.Message;

import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.l111I11ll1;

import java.io.InterruptedIOException;
import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

class RunnableHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        try {
            if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            // Messages with any other tag are ignored, and a message with a null payload is
            // skipped.
            if (msg.what == RingProgress.maxProgress) {
                if (msg.obj != null) ((Runnable) msg.obj).run();
            }
            if (lIIl1Il1I1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 2297)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Anything the runnable throws leaves handleMessage unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
