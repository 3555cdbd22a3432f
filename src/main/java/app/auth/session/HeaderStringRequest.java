package app.auth.session;

import network.http.toolbox.StringHttpRequest;

import androidx.loader.content.drawable.I1111IlIlI;

import java.net.MalformedURLException;
import java.util.Map;

import util.strings.text.StringDecoder;

import network.http.core.AuthError;
import network.http.core.ErrorListener;
import network.http.core.ResponseListener;

public class HeaderStringRequest extends StringHttpRequest {
    private Map<String, String> headers;

    public HeaderStringRequest(Map<String, String> headers, int method, String url, ResponseListener<String> listener, ErrorListener errorListener) {
        this(method, url, listener, errorListener);
        this.headers = headers;
    }

    public HeaderStringRequest(int method, String url, ResponseListener<String> listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthError {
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

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
