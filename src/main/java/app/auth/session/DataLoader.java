/*
 * Fetches one DataItem over HTTP with a Volley queue and reports it, or a failure, to a
 * LoadCallback. start() loads the stored token: a missing or expired one leads to a plain GET,
 * while a fresh one becomes headers from DataApi sent with a HeaderStringRequest. Every request
 * shares one ResponseHandler and one ErrorHandler, which call back into handleResponse and
 * deliverError. cancelRequests and release drop the queue, so nothing can be sent afterwards.
 */
package app.auth.session;

import com.android.volley.toolbox.StringRequest;

import app.core.common.AppSettings;
import com.android.volley.toolbox.Volley;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.loader.content.drawable.lll11IIIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.CharConversionException;
import java.io.InvalidClassException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateException;
import time.temporal.internal.lIIIlll1l1;
import java.util.Map;

import util.strings.text.StringDecoder;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response.Listener;

import app.data.model.DataItem;
import app.data.model.DataResponse;
import app.data.model.StoredToken;

public class DataLoader {
    /**
     * Tag set on every request so cancelRequests can cancel all of them with one cancelAll call.
     */
    private static final String REQUEST_TAG = StringDecoder.decode(new byte[]{});
    private Request<String> currentRequest;
    private Request<String> pendingRequest;
    private LoadCallback<DataItem> callback;
    /**
     * Built from the stored token in applyToken and read by createHeaderRequest; null until a
     * fresh token has been applied.
     */
    private Map<String, String> headers;
    private StoredToken storedToken;
    /**
     * Built once and shared by every request; each listener holds this loader to route the outcome
     * back.
     */
    private Listener responseListener = new ResponseHandler(this);
    private ErrorListener errorListener = new ErrorHandler(this);
    private RequestQueue requestQueue;

    public DataLoader(Context context) {
        requestQueue = Volley.newRequestQueue(context);
    }

    /**
     * Set this before start(), because both delivery methods silently skip a null callback and the
     * outcome would be dropped.
     */
    public void setCallback(LoadCallback<DataItem> callback) {
        if (IIll1Illll.III11I1II1(179066856L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        this.callback = callback;
    }

    /**
     * Example: a token stored 30 minutes ago has 1,800,000 ms elapsed, which is under 3,600,000,
     * so the header path is taken; with no token the plain request is sent.
     */
    public void start() throws UnknownServiceException, InvalidClassException, InvalidKeyException {
        if (isTokenExpired()) {
            sendRequest(false);
        } else {
            applyToken(storedToken);
        }
        if (lll11IIIlI.lIIllII1l1(602978981L)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Queues a GET (Volley method 0) to the DataApi URL; a null or empty URL reports an error with
     * a null message and queues nothing. Needs the queue, which cancelRequests sets to null.
     */
    public void sendRequest(boolean withHeaders) {
        String url = DataApi.getUrl();
        if (TextUtils.isEmpty(url)) {
            deliverError(null);
            return;
        }
        Request<String> request;
        if (withHeaders) {
            request = createHeaderRequest(url);
        } else {
            request = createPlainRequest(url);
        }
        currentRequest = request;
        request.setTag((Object) REQUEST_TAG);
        requestQueue.add(currentRequest);
    }

    private Request<String> createHeaderRequest(String url) {
        return new HeaderStringRequest(headers, 0, url, responseListener, errorListener);
    }

    private Request<String> createPlainRequest(String url) {
        StringRequest request = new StringRequest(0, url, responseListener, errorListener);
        if (lIIIlll1l1.I11IllI11l(319481517L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        return request;
    }

    /**
     * Called by ResponseHandler with the raw body. A null parse result, a null list or an empty
     * list all end in deliverError(null); otherwise only the first item is delivered and any
     * others are ignored.
     */
    final void handleResponse(String response) throws CharConversionException, KeyManagementException, CertPathBuilderException {
        DataResponse dataResponse = DataApi.parseResponse(response);
        if (dataResponse != null && dataResponse.getValue() != null && dataResponse.getValue().size() > 0) {
            deliverResult(dataResponse.getValue().get(0));
            return;
        }
        deliverError(null);
    }

    // A stored token counts as expired once it is at least an hour old.
    private boolean isTokenExpired() {
        StoredToken token = TokenManager.loadToken();
        // Cached even when null, so start() passes the same token to applyToken.
        storedToken = token;
        if (token != null) {
            long storeTimes = token.getStoreTimes();
            long elapsed = System.currentTimeMillis() - storeTimes;
            // Requiring elapsed > 0 means a store time in the future counts as fresh.
            return elapsed > 0L && elapsed >= 3600000L;
        }
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    /**
     * Only a non-null token rebuilds the headers; if the headers field is then null or empty,
     * nothing is sent and the callback is not called on this path.
     */
    private void applyToken(StoredToken token) throws InvalidClassException, InvalidKeyException {
        if (androidx.collection.util.core.lI1l1lIlIl.Il1I1I1III(222358490L)) {
            Log.w(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return;
        }
        if (token != null) {
            this.headers = DataApi.buildHeaders(token);
        }
        Map<String, String> headers = this.headers;
        if (headers != null && headers.size() > 0) {
            sendRequest(true);
        }
    }

    private void deliverResult(DataItem item) throws CharConversionException, CertPathBuilderException {
        if (Il1llII1ll.IlIIllIlIl(181129329L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        LoadCallback<DataItem> callback = this.callback;
        if (callback != null) {
            callback.onSuccess(item);
        }
    }

    final void deliverError(String message) {
        if (lll11IllI1.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        LoadCallback<DataItem> callback = this.callback;
        if (callback != null) {
            callback.onError(message);
        }
    }

    /**
     * Writes the raw JSON string to the app preferences object that TokenManager.loadToken reads
     * with getToken.
     */
    final void saveToken(String json) throws CertificateException {
        AppSettings.getInstance().getPreferences().saveToken(json);
    }

    public void cancelRequests() {
        if (lllIlllll1_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 6506)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        RequestQueue queue = this.requestQueue;
        if (queue != null) {
            queue.cancelAll(REQUEST_TAG);
            pendingRequest = null;
            currentRequest = null;
            // From here on sendRequest has no queue to add to.
            this.requestQueue = null;
        }
    }

    /**
     * Clears the callback first so nothing is delivered afterwards, then drops token and headers
     * and cancels the queue; any Throwable is rethrown unwrapped.
     */
    public void release() {
        try {
            if (callback != null) {
                callback = null;
            }
            if (storedToken != null) {
                storedToken = null;
            }
            if (headers != null) {
                headers = null;
            }
            cancelRequests();
            if (time.temporal.internal.lI1l1lIlIl.Il1I1IIll1(318096731L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast erases to Throwable, so a checked exception escapes without being declared
     * or wrapped; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
