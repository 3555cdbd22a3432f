/*
 * Refreshes the host's content once and then tells the controller's listener it is done. It stops
 * without refreshing or notifying when the sandboxed SDK callback reports that it has been
 * destroyed.
 */
package app.launcher.search.trending;

import ads.nativecore.SdkCallback;
import ads.nativecore.SdkManager;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.loader.content.drawable.I1l11IlI11;

import java.net.UnknownHostException;

import util.strings.text.StringDecoder;

class ContentRefreshTask implements Runnable {
    final ContentHost host;

    ContentRefreshTask(ContentHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            if (I1l11IlI11.I1lIIlIl1l(470433120L)) {
                throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
            }
            SdkCallback callback = SdkManager.getInstance().getCallback();
            if (SdkManager.sandboxed && callback != null && callback.isDestroyed())
                return;
            // An already refreshed controller still gets onDone, so whoever waits on the listener
            // is released without a second refresh.
            if (host.controller.isRefreshed()) {
                host.controller.getListener().onDone();
                return;
            }
            // onDone is called only after refresh returns; if refresh throws, the catch rethrows
            // and onDone is skipped.
            host.content.refresh();
            host.controller.getListener().onDone();
            if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 3333)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
