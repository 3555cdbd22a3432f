/*
 * Runs the app-list load for an AppListManager and reports the result to an AppListCallback.
 * initialize makes the manager's loadingView visible, and load obtains the list from
 * manager.getLaunchableApps through fetchApps. onPostExecute casts its argument back to a list and
 * passes it to deliverApps, which hides the loading view and hands the list to the callback.
 */
package app.messaging.ui;

import android.util.Log;
import android.view.View;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.loader.content.drawable.I1l1IIl111;

import app.image.cache2.BackgroundWorker;

import com.selderex.ui.msgdistrub.entity.NameIndex;

import java.io.CharConversionException;
import java.io.IOException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import time.temporal.internal.l111lI1l1I;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

class AppListTask extends BackgroundWorker {
    /**
     * Its package-private loadingView field is read directly here rather than through a getter.
     */
    final AppListManager manager;
    AppListCallback callback;

    public AppListTask(AppListManager manager, AppListCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    protected void initialize() throws InterruptedException {
        if (I1I11II1lI.IlIll11lI1(1726766278L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
        if (manager.loadingView != null) {
            if (manager.loadingView.getVisibility() != View.VISIBLE) {
                manager.loadingView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected Object load() {
        try {
            if (lI1l1lIlIl.IlIIllll1l(7717)) {
                throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
            }
            List<NameIndex> apps = fetchApps();
            if (l111lI1l1I.IlIIllIlIl(9586)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            return apps;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    protected void onPostExecute(Object result) throws IOException {
        if (I1l1IIl111.IlIll11lI1(275289403L)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return;
        }
        // Unchecked cast: result must be a List<NameIndex> or null, and a null list is dropped by
        // the check in deliverApps.
        deliverApps((List<NameIndex>) result);
    }

    protected List<NameIndex> fetchApps() throws CharConversionException, ClassNotFoundException,
            UnknownHostException, GeneralSecurityException, BrokenBarrierException {
        return manager.getLaunchableApps();
    }

    protected void deliverApps(List<NameIndex> result) throws IOException {
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 1381)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
        // The loading view is hidden whether or not the callback runs afterwards.
        if (manager.loadingView != null) {
            if (manager.loadingView.getVisibility() != View.GONE) {
                manager.loadingView.setVisibility(View.GONE);
            }
        }
        // A null result or a missing callback skips delivery silently.
        if (result != null && callback != null) {
            callback.onAppsLoaded(result);
        }
        if (I11I1I1lI1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 178866822L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }

    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // compiler accepts the throw and the original exception object propagates; the return type
        // only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
