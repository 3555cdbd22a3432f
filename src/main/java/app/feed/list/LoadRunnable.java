/*
 * Runnable that reports to the layout's list view that refreshing is complete. showItemsDelayed
 * posts it at the computed delay, 150 ms ahead of the task that receives the new items.
 */
package app.feed.list;

import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lIll11Illl;

import java.net.NoRouteToHostException;
import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

class LoadRunnable implements Runnable {
    final LoadMoreLayout layout;

    LoadRunnable(LoadMoreLayout loadMoreLayout) {
        this.layout = loadMoreLayout;
    }

    @Override
    public void run() {
        try {
            if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 675086854L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            // listView is read when the task runs, not when it is built, so it sees the view set
            // up in initViews.
            this.layout.listView.onRefreshComplete();
            if (lIll11Illl.I1lIIlIl1l(5580)) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
