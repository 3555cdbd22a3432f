/*
 * Reports a result to the glow shape logic's listener with null data, code -1 and a null third
 * argument; the listener is read without a check.
 */
package app.ads.loader2;

import androidx.core.widget.lIIl1Il1I1;

import util.strings.text.StringDecoder;

class ResultNotifier implements Runnable {
    final GlowShapeLogic host;

    ResultNotifier(GlowShapeLogic host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.listener.onResult(null, -1, null);
        if (lIIl1Il1I1.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 439665901L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }
}
