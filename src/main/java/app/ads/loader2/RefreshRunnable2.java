/*
 * When run, reports a failure to the callback of a ResourceBitmapLoader.
 */
package app.ads.loader2;

import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

class RefreshRunnable2 implements Runnable {
    final ResourceBitmapLoader target;

    RefreshRunnable2(ResourceBitmapLoader request) {
        target = request;
    }

    @Override
    public void run() {
        if (lIIIlll1l1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 172795212L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }

        // The failure is sent with null, -1 and null as its arguments, so the callback has to
        // accept null values.
        target.callback.onFailure(null, -1, null);
    }
}
