/*
 * Runnable that closes the bridge's BrowserActivity by calling finish on it.
 */
package app.webview2;

import androidx.loader.content.drawable.I1l1IIl111;

import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

class FinishActivityTask implements Runnable {
    final JsBridge host;

    FinishActivityTask(JsBridge h) {
        host = h;
    }

    @Override
    public void run() {
        if (l1l1l11III.III11I1II1(477188188L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        // A null context makes the task a no-op. A non-null context must be a BrowserActivity, or
        // the cast throws ClassCastException.
        if (host.context != null) {
            ((BrowserActivity) host.context).finish();
            if (I1l1IIl111.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
        }
    }
}
