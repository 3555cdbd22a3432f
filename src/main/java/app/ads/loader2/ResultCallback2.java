/*
 * Reacts to page-loading results for a ThemeHost and does nothing once the host's context is no
 * longer active. A status message is logged, and a VisibilityShower is queued on MainHandler. A
 * non-empty list is queued inside a ListUpdater, while an empty or null list is only logged. Both
 * queued tasks receive this callback instance.
 */
package app.ads.loader2;

import app.log2.AppLog;

import app.page.loader.PageCallback;

import android.content.Context;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.loader.content.drawable.lIll11Illl;

import com.sys.launcher.utils.MainHandler;

import java.util.List;

import util.strings.text.StringDecoder;

import app.data.items.ListItem;

import app.support.util.ActivityUtils2;

class ResultCallback2 implements PageCallback {

    ResultCallback2(ThemeHost themeHost) {
        owner = themeHost;
    }

    @Override
    public void onStatus(String status) {
        if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10238)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        // The context check comes first, so an inactive host gets neither the log line nor the
        // posted UI work.
        if (!ActivityUtils2.isContextActive((Context) owner.context)) {
            return;
        }
        AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + status);
        // The work is queued through MainHandler rather than run inside this callback.
        MainHandler.post(0, new VisibilityShower(this));
    }

    @Override
    public void onLoaded(List<ListItem> list) {
        try {
            if (IlIIll1II1.IlIll11lI1(4968)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            if (ActivityUtils2.isContextActive((Context) owner.context)){
                // Null and empty lists take the same path: nothing is posted, only a log line is
                // written.
                if (list != null && list.size() > 0) {
                    MainHandler.post(0, new ListUpdater(this, list));
                } else {
                    AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    if (lIll11Illl.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
                        throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final ThemeHost owner;
}
