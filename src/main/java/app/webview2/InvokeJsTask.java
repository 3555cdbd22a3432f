/*
 * Runnable that passes a script string to notifyResult on the bridge's BrowserActivity, or returns
 * when the bridge has no context.
 */
package app.webview2;

import androidx.loader.content.drawable.l111IlI11l;

import util.strings.text.StringDecoder;

class InvokeJsTask implements Runnable {
    final JsBridge host;
    final String script;

    InvokeJsTask(JsBridge bridge, String js) {
        host = bridge;
        script = js;
    }

    @Override
    public void run() {
        // A null context ends the task before the cast, so nothing is delivered.
        if (host.context == null) {
            if (l111IlI11l.IlIIllIlIl(249900908L)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        ((BrowserActivity) host.context).notifyResult(script);
    }
}
