/*
 * Runnable that formats hostName and the message into a script with a decoded template and runs it
 * in the owner activity's WebView.
 */
package app.webview2;

import androidx.core.widget.l11I11I11l;

import util.strings.text.StringDecoder;

class EvaluateJsTask implements Runnable {
    final WebHost owner;
    final String message;

    EvaluateJsTask(WebHost host, String msg) {
        owner = host;
        message = msg;
    }

    @Override
    public void run() {
        if (l11I11I11l.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 243374547L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        // The task does nothing while the web view is null.
        if (owner.activity.webView != null) {
            String js = String.format(StringDecoder.decode(new byte[]{}), owner.hostName, message);
            owner.activity.evaluateJs(js);
        }
    }
}
