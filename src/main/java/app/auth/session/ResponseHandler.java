/*
 * Volley success listener that passes each body to its DataLoader and turns any exception from
 * parsing or delivery into deliverError, so a failed parse still reaches the callback.
 */
package app.auth.session;

import androidx.collection.util.core.I11I1I1lI1;

import java.io.NotActiveException;
import java.io.UTFDataFormatException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

import com.android.volley.Response.Listener;

class ResponseHandler implements Listener {
    final DataLoader loader;

    ResponseHandler(DataLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResponse(Object response) {
        try {
            onResponse((String) response);
            if (l1l1l11III.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
                    178757901L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onResponse(String response) {
        try {
            try {
                loader.handleResponse(response);
            } catch (Exception e) {
                loader.deliverError(e.getMessage());
            }
            if (I11I1I1lI1.IlIll11lI1(703114412L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
