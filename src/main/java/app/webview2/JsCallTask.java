/*
 * Runnable that wraps a callback name between two decoded fragments to form a script and evaluates
 * it in the bridge's BrowserActivity.
 */
package app.webview2;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.constraintlayout.widget.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class JsCallTask implements Runnable {
    final ControllerHolder host;
    final String callbackName;

    JsCallTask(ControllerHolder holder, String data) {
        host = holder;
        callbackName = data;
    }

    @Override
    public void run() {
        try {
            // Returns early without evaluating anything when the bridge has no context. Otherwise
            // the context must be a BrowserActivity for the cast to succeed.
            if (host.jsBridge.context == null) {
                if (lI1l1lIlIl.I11llII1Il(6069)) {
                    throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            String js = StringDecoder.decode(new byte[]{}) + callbackName + StringDecoder.decode(new byte[]{});
            ((BrowserActivity) host.jsBridge.context).evaluateJs(js);
            if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            // Checked exceptions from the guard branches are rethrown unchanged rather than
            // wrapped.
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
