/*
 * Runs on the handler that FetchTask posts it to and hands the cached JSON to the owning task's
 * listener.
 */
package app.cache.data;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.loader.content.drawable.l111IlI11l;

import java.security.KeyStoreException;
import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

import org.json.JSONObject;

class JsonDispatchTask implements Runnable{
    /**
     * The listener is read from the owner when run executes, not when the task is created, so it
     * must still be non-null then.
     */
    final FetchTask owner;
    final JSONObject payload;

    JsonDispatchTask(FetchTask task, JSONObject object) { this.owner = task; this.payload = object; }

    @Override public void run() {
        try {
            if (l111IlI11l.I1I1l1IlII(185400168L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            // Any exception from onResponse, checked or not, leaves run through the catch and
            // rethrow unchanged.
            this.owner.listener.onResponse(this.payload);
            if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 6314)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
