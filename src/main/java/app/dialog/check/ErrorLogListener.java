/*
 * ResponseListener that writes one trace entry for each outcome. onResult appends the project id
 * to its message, and onError appends the throwable's string form. Neither callback reads or
 * changes the ServiceHost passed in.
 */
package app.dialog.check;

import app.log2.AppLog;

import androidx.appcompat.app.lII1ll1lIl;

import java.security.UnrecoverableKeyException;

import app.bitmap.io.ResponseListener;

import util.strings.text.StringDecoder;

/** logs the result or the error to the trace log */
class ErrorLogListener implements ResponseListener {
    final ServiceHost host;
    ErrorLogListener(ServiceHost serviceHost) {
        this.host = serviceHost;
    }

    @Override
    public void onResult(long projectId) {
        try {
            AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + projectId);

            if (lII1ll1lIl.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 1758)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Any throwable caught here, checked or not, leaves through rethrow unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + throwable);
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is while the
        // compiler treats the call as returning a RuntimeException.
        throw (T) thrown;
    }
}
