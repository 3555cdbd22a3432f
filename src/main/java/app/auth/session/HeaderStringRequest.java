/*
 * A Volley StringRequest that sends a caller-supplied header map; DataLoader builds one from the
 * headers it derives from the stored token.
 */
package app.auth.session;

import com.android.volley.toolbox.StringRequest;

import androidx.loader.content.drawable.I1111IlIlI;

import java.net.MalformedURLException;
import java.util.Map;

import util.strings.text.StringDecoder;

import com.android.volley.AuthFailureError;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

public class HeaderStringRequest extends StringRequest {
    private Map<String, String> headers;

    public HeaderStringRequest(Map<String, String> headers, int method, String url, Listener<String> listener, ErrorListener errorListener) {
        this(method, url, listener, errorListener);
        // Assigned after the delegated constructor returns; the four-argument constructor leaves
        // the map null.
        this.headers = headers;
    }

    public HeaderStringRequest(int method, String url, Listener<String> listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * Volley asks for headers when sending; the map given to the constructor is returned as is,
     * not copied, so changes made to it before sending still show up.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        try {
            Map<String, String> headers = this.headers;
            if (I1111IlIlI.lIIllII1l1(9023)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            return headers;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchecked, as in DataLoader.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
