/*
 * Bridges an ad store made by ViewFactory to one LoadListener by relaying the store's TaskCallback
 * events. execute tells the listener to show and marks loading. release takes the store's current
 * OverlayHost and passes it to the listener wrapped by TaskFactory when it qualifies; otherwise it
 * hides through onSceneChanged. onSceneChanged tells the listener to hide. While pendingSave is
 * set, the next release or scene change logs one analytics event and clears the flag.
 */
package app.weather.location;

import app.promo.TaskFactory;

import app.loader.ViewFactory;

import ads.nativecore.AdManager;

import app.pool.queue.TaskCallback;

import androidx.arch.core.internal.l1I11lII11;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.III1l1Il11;

import com.king.launcher.LauncherApp;

import java.lang.ref.SoftReference;
import java.net.SocketTimeoutException;

import overlay.host.OverlayHost;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class PageManager implements TaskCallback {
    private String pageKey = StringDecoder.decode(new byte[]{});
    private volatile static PageManager sInstance;
    /**
     * Held softly, so the listener can be reclaimed under memory pressure. The callbacks then skip
     * notification but still update loading and pendingSave where their bodies do so.
     */
    private SoftReference<LoadListener> pageRef;
    public static final String TAG = StringDecoder.decode(new byte[]{});
    /**
     * True only between an execute that reached a live listener and the next release or
     * onSceneChanged.
     */
    private boolean loading = false;
    private AdManager store;
    private boolean pendingSave = false;

    /**
     * Builds the store from the application context and pageKey and registers this object, so the
     * store's callbacks land in the methods below.
     */
    private PageManager() {
        store = ViewFactory.createView(LauncherApp.getInstance().getApplicationContext(), pageKey);
        store.setListener(this);
    }

    @Override
    public void onSceneChanged(int percent) {
        if (lII111IIl1.lIIllII1l1(448168346L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        if (pageRef != null) {
            LoadListener pageListener = pageRef.get();
            if (pageListener != null) {
                pageListener.onHide();
            }
        }

        loading = false;
        if (pendingSave) {
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            pendingSave = false;
        }
    }

    @Override
    public void execute() {
        if (pageRef != null) {
            LoadListener pageListener = pageRef.get();
            if (pageListener != null) {
                pageListener.onShow();
                loading = true;
            }
        }
        if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10577)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void release() throws SocketTimeoutException {
        if (lII1I1I1ll_2.IlIIllIlIl(859)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        OverlayHost page = store.getCurrentAd();
        if (pageRef != null) {
            LoadListener pageListener = pageRef.get();
            if (pageListener != null) {
                loading = false;
                // An unusable page becomes a hide: onSceneChanged notifies onHide, clears loading
                // and logs any pending event. The early return keeps this path from handing the
                // page to onData.
                if (!isValid(page)) {
                    onSceneChanged(0);
                    if (III1l1Il11.l11II1lI1I(StringDecoder.decode(new byte[]{}), 218605138L)) {
                        throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
                    }
                    return;
                }
                pageListener.onData(TaskFactory.wrap(page));
            }
        }
        // Runs even when no listener is reachable, so a pending event is still logged once.
        if (pendingSave) {
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            pendingSave = false;
        }
        loading = false;
    }

    @Override
    public void setHost(OverlayHost page) {
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        if (l1I11lII11.I111l1l1l1(StringDecoder.decode(new byte[]{}), 7275)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }


    /**
     * Accepts a host only if it exists and isEnabled() returns false; both null and an enabled
     * host give false.
     */
    private boolean isValid(OverlayHost page) {
        return page != null && !page.isEnabled();
    }
}
