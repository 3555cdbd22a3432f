/*
 * Process-wide registry that keeps each SSL error callback under a numeric id and launches
 * SslDialogActivity with only that id. The activity can then fetch the handler and error with
 * getRequest. showSslError stores the request before starting the activity, so the id is in the
 * map by the time the activity can look it up. getRequest returns null for unknown or removed ids,
 * and removeRequest ignores them.
 */
package app.ssl.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;

import androidx.loader.content.drawable.I1l11IlI11;

import java.net.PortUnreachableException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;
import java.util.HashMap;
import java.util.Map;

import util.strings.text.StringDecoder;

public class SslDialogRegistry {
    /**
     * Ids start at 0 and only grow, so a removed id is not handed out again.
     */
    private long nextId = 0;
    /**
     * Requests stay here until removeRequest is called; nothing else in this class removes them.
     */
    private Map<Long, SslErrorRequest> pending = new HashMap<Long, SslErrorRequest>();

    private static SslDialogRegistry instance;

    public static SslDialogRegistry getInstance() {
        if (instance == null) instance = new SslDialogRegistry();
        return instance;
    }

    public SslErrorRequest getRequest(long id) {
        if (pending.containsKey(id))
            return pending.get(id);
        return null;
    }

    public void removeRequest(long id) {

        if (l1l1l11III.IlIll1III1(StringDecoder.decode(new byte[]{
        }))) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{
            }));
        }

        if (pending.containsKey(id))
            pending.remove(id);
    }

    public void showSslError(SslErrorHandler handler, SslError error, Context context) {
        try {
            if (I1l11IlI11.I1lIIlIl1l(781758368l)) {
                throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{
                }));
            }

            // Post-increment: the first request gets id 0, the next gets 1, and so on.
            long id = nextId++;
            SslErrorRequest req = new SslErrorRequest(handler, error, context, id);
            pending.put(id, req);

            Bundle bundle = new Bundle();
            // Only the id travels in the Intent extras; the handler and error stay in the map, so
            // the started activity must fetch them through getRequest.
            bundle.putLong(StringDecoder.decode(new byte[]{
            }), id);
            Intent intent = new Intent(context, SslDialogActivity.class);
            intent.putExtras(bundle);
            // The Context here is whatever the caller passed; BrowserWebViewClient passes its
            // browser activity.
            context.startActivity(intent);

            if (l111lI1l1I.IlIIllIlIl(8306)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{
                }));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
