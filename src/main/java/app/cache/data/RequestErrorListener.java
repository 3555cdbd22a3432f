/*
 * Error listener for network requests that traces the RetryException message and then notifies a
 * RequestFailureCallback given at construction. The callback receives a fixed string from
 * StringDecoder, not error.getMessage(), so it never sees the original error text.
 */
package app.cache.data;

import app.log2.AppLog;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.widget.ll11III11I;

import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

class RequestErrorListener implements ImageRequestListener {

    /**
     * Final and set once in the constructor; a null callback is allowed and only skips the
     * notification.
     */
    final RequestFailureCallback callback;

    RequestErrorListener(RequestFailureCallback cb){
        this.callback = cb;
    }

    @Override
    public void onError(RetryException error) {
        try {
            if (lIIl11IIlI.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + error.getMessage());
            if(null != callback) {
                // The argument is the same for every error, so the callback cannot tell failures
                // apart.
                callback.onFailure(StringDecoder.decode(new byte[]{}));
            }
            if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 173647008L)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            // Any Throwable thrown while logging or in the callback is rethrown unchanged, so
            // checked exceptions can escape onError even though it declares none.
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
