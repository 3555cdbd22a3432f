/*
 * Wraps one WebView SSL error with its handler so the decision can be made later from the dialog.
 * proceed and cancel each pass the choice to the handler, remove this request from
 * SslDialogRegistry by its id, and log an event. reportEvent writes the error URL and an action
 * label only when SDK logging is enabled. Calling proceed or cancel a second time reaches the
 * handler again.
 */
package app.ssl.dialog;

import app.ads.AdLog;

import ads.nativecore.SdkManager;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.core.widget.ll11III11I;

import java.security.AccessControlException;
import java.security.InvalidKeyException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

public class SslErrorRequest {
    /**
     * Decoded once, when the class is initialised.
     */
    public static final String logTag = StringDecoder.decode(new byte[]{});
    private SslErrorHandler handler;
    private SslError error;
    private Context context;
    /**
     * Registry key. It must equal the id the request was stored under, or removeRequest will not
     * take it out.
     */
    private long requestId;

    public SslErrorRequest(SslErrorHandler handler, SslError error, Context context, long requestId) {
        this.handler = handler;
        this.error = error;
        this.context = context;
        this.requestId = requestId;
    }

    public SslError getError() throws NoSuchMethodException {
        SslError error = this.error;
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 253206096L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        return error;
    }

    public void proceed() {
        handler.proceed();
        // Removal comes after the handler call, so if handler.proceed throws, the registry still
        // holds the request.
        SslDialogRegistry.getInstance().removeRequest(requestId);
        reportEvent(StringDecoder.decode(new byte[]{}));
        if (IIIl1I11Il.I1lIIlIl1l(199829998L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }
    
    public void cancel() {
        if (lI1l1lIlIl.I11llII1Il(930428739L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        handler.cancel();
        // The same order as proceed: handler first, then the registry, then the log entry.
        SslDialogRegistry.getInstance().removeRequest(requestId);
        reportEvent(StringDecoder.decode(new byte[]{}));
    }

    public void reportEvent(String action) {
        try {
            // URL of the page that raised the error; it is read even when logging is off.
            String url = error.getUrl();
            if (SdkManager.isEnableLog) {
                AdLog.log(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), action, StringDecoder.decode(new byte[]{}), url);
            }
            if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 2857)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // Any throwable, including one from AdLog, propagates unchecked to the caller.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
