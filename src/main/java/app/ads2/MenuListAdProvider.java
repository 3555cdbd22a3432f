/*
 * Keeps a supply of menu ads: refreshAds copies the list provider's ads into SessionQueue, then
 * either shows the first queued item on the cached MenuAdView or preloads that item's image.
 * loadAds starts a new fetch through menuAdLoader only when several gates pass and the queue is
 * empty. The TaskCallback methods, the EventBus BindingStatus event and the TimedTask built by
 * scheduleRefresh are the paths that drive these refreshes and loads. The handler, the cached view
 * reference, the timer and isLoading are state shared between those paths.
 */
package app.ads2;

import app.log2.AppLog;
import app.promo.TimedTask;
import app.cache.store.BindingStatus;
import app.model.sort.SortableItem;
import app.loader.ViewFactory;
import ads.nativecore.AdListProvider;
import ads.nativecore.AdManager;
import app.pool.queue.TaskCallback;
import app.settings.prefs.AnalyticsTracker;
import overlay.host.OverlayHost;
import app.bitmap.io.ImageLoader;
import com.common.ContextHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.king.launcher.LauncherPrefs;
import com.king.launcher.LauncherApp;
import com.king.launcher.PrefsTimestamp;
import com.sys.launcher.utils.BackgroundExecutor;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;

import lombok.SneakyThrows;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.FileNotFoundException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.lang.ref.SoftReference;
import java.net.UnknownHostException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import util.strings.text.StringDecoder;

import app.ads.format.AdFormat2;

import app.analytics.events.Analytics;

/**
 * Management class to cache ads to be load to menu item
 */
@Deprecated
public class MenuListAdProvider implements TaskCallback {
    public static final String TAG = StringDecoder.decode(new byte[]{});
    private static volatile MenuListAdProvider sMenuListNewAdProvider;
    private static boolean DEBUG = false;
    /**
     * A soft reference lets the view be reclaimed under memory pressure; refreshAds treats a null
     * or cleared reference as having no view and preloads an image instead of showing an ad.
     */
    private SoftReference<MenuAdView> cachedRef;
    private Handler handler;
    private TimedTask refreshTimer;
    /**
     * Set to false by refreshAds before it clears the handler; volatile so a write from one thread
     * is seen by the others.
     */
    volatile boolean isLoading = false;

    private AdListProvider menuAds;
    private AdManager menuAdLoader;

    /**
     * Private, so instances come only from inside this class. The handler is bound to this
     * instance, menuAds is created with this object passed as its callback, and menuAdLoader is
     * created without one.
     */
    private MenuListAdProvider() {
        this.handler = new LoadingHandler(this);
        menuAds = ViewFactory.createViewWithCallback(LauncherApp.getInstance(),
                StringDecoder.decode(new byte[]{}), this);
        menuAdLoader = ViewFactory.createView(LauncherApp.getInstance(), StringDecoder.decode(new byte[]{}));
    }

    /**
     * DEBUG is false and nothing shown changes it, so messages are dropped unless that flag is
     * edited.
     */
    private static void logMessage(final String msg) {
        if (lIIIlI1III.lI1ll1lII1(483608347L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        if (DEBUG) {
            Log.e(StringDecoder.decode(new byte[]{}), msg);
        }
    }

    /**
     * Returns early, in this order, when the analytics tracker is disabled, when
     * PrefsTimestamp.canHandle(2, 16) is true, when LauncherPrefs reports active, or when
     * SessionQueue already holds items. Only an empty queue reaches the fetch at the end.
     */
    final void loadAds() {
        try {
            if (!AnalyticsTracker.getInstance().isEnabled()) {
                if (Il1Ill1lII.I1I1l1IlII(8029)) {
                    throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            if (PrefsTimestamp.getInstance().canHandle(2, 16)) {
                if (lIIIIIIllI.I11IllI11l(StringDecoder.decode(new byte[]{}), 496981264L)) {
                    throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            if (LauncherPrefs.getInstance().isActive()) {
                return;
            }

            // For example, a size of 3 is logged and the method returns without fetching, because
            // queued ads are still waiting to be shown.
            final int size = SessionQueue.getInstance().size();
            if (size > 0) {
                logMessage(StringDecoder.decode(new byte[]{}) + size);
                if (lIIIlll1l1.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                    throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            logMessage(StringDecoder.decode(new byte[]{}));
            AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}));
            // The loader is reset first, and a new AppInfo2 is then attached as its listener, so
            // each fetch gets its own listener object.
            menuAdLoader.reset();
            menuAdLoader.setListener(new AppInfo2(menuAdLoader));
            if (IIl11lI111.ll1lll1IIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void execute() {
        try {
            if (l11I11I11l.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            if (IIl11lI111.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 397226342L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void release() throws KeyManagementException {
        if (lI1l1lIlIl.IlI1ll1IIl(625462216L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}));
        logMessage(StringDecoder.decode(new byte[]{}));
        refreshAds();
    }

    @Override
    public void onSceneChanged(int count) throws IllegalAccessException, KeyManagementException {
        if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 9955)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}));
        logMessage(StringDecoder.decode(new byte[]{}) + count);
        refreshAds();
        if (time.temporal.internal.lI1l1lIlIl.I1lIIllI1I(252697503L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setHost(OverlayHost item) {
        Analytics.getInstance();
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        if (l1lIl1IIII.III11I1II1(StringDecoder.decode(new byte[]{}), 5491)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Update ads list to queue and reload ad cache
     */
    @SneakyThrows
    private void refreshAds() throws KeyManagementException {
        isLoading = false;
        handler.removeCallbacksAndMessages(null);

        // Enqueue ads to Queue
        if (menuAds != null) {
            List list = menuAds.getAdList();
            if (list != null && list.size() > 0) {
                // A copy of the provider's list is enqueued, so later changes to the provider's
                // own list do not alter what was queued.
                List adItems = new ArrayList<>(list);

                logMessage(StringDecoder.decode(new byte[]{}) + adItems.size());
                SessionQueue.getInstance().enqueueAll(adItems);
            } else {
                logMessage(StringDecoder.decode(new byte[]{}));
            }
        }

        // The removal happens on a copy, so the queue itself keeps the item that is shown. After a
        // view shows the first ad, loadAds may fetch more, and the method returns before the
        // preload branch.
        if (cachedRef != null && cachedRef.get() != null) {
            List adItems = new ArrayList<>(SessionQueue.getInstance().getItems());
            if (!adItems.isEmpty()) {
                OverlayHost item = (OverlayHost) adItems.remove(0);
                logMessage(StringDecoder.decode(new byte[]{}) + item.getKey());
                cachedRef.get().show(item);
                loadAds();
                return;
            }
        } else {
            // With no view, the head item is only inspected: an image is preloaded from its
            // description unless its format is NO_IMAGE, and no result sink is passed.
            List adItems = new ArrayList<>(SessionQueue.getInstance().peek());
            if (!adItems.isEmpty()) {
                OverlayHost item = (OverlayHost) adItems.remove(0);
                logMessage(StringDecoder.decode(new byte[]{}) + item.getKey());

                AdFormat2 adFormat = item.getConfig();
                if (adFormat != AdFormat2.NO_IMAGE) {
                    loadBitmap(item.getDescription(), null);
                }
            }
        }
    }

    /**
     * The timer is built only on the first call, so the delay passed on later calls is ignored and
     * each call simply starts the existing TimedTask again.
     */
    public void scheduleRefresh(long delayStartTime) {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1327)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            if (refreshTimer == null) {
                refreshTimer = new TimedTask(new ListContainer(this), delayStartTime, 3600000L,
                        8L, 23L, TAG);
            }
            refreshTimer.start();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Records an analytics event and then runs the same gated load as loadAds; ResetTask calls
     * this from a Runnable.
     */
    final void resetAds() {
        logMessage(StringDecoder.decode(new byte[]{}));
        Analytics.getInstance();
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        loadAds();
    }

    /**
     * Requests the image with 0 for both size arguments and wraps the given sink in a
     * BitmapCallback; the returned Future lets callers wait on or cancel the load.
     */
    public static Future loadBitmap(String url, final ResultSink callback) {
        if (IIllII1Il1.I1I1l1IlII(8401)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        Future<Bitmap> future = ImageLoader.getInstance(ContextHolder.getContext()).load(url, 0, 0,
                new BitmapCallback(callback));
        if (lI1l1lIlII.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 435426848L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        return future;
    }

    /**
     * Runs on the main thread. menuAds.loadAds() is preferred and menuAdLoader.getAds() is the
     * fallback; a non-null result triggers loadAds, while null schedules RefreshTask after 5000
     * ms. For example, a null result with port 0 only schedules that retry and keeps the
     * subscription for the next event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BindingStatus initResultEvent) throws ClassNotFoundException, UnknownHostException {
        List<SortableItem> result = menuAds.loadAds();
        if (result == null) {
            List<SortableItem> realAdEntities = menuAdLoader.getAds();
            result = realAdEntities;
        }

        logMessage(StringDecoder.decode(new byte[]{}) +
                ((result == null) ? StringDecoder.decode(new byte[]{}) : result.size()));

        if (result != null) {
            loadAds();
        } else {
            BackgroundExecutor.runDelayed(new RefreshTask(this), 5000L);
        }

        // A nonzero port schedules DelayedLoadTask after 120000 ms and unregisters this object, so
        // no further BindingStatus events reach it.
        if (initResultEvent.getPort() != 0) {
            BackgroundExecutor.runDelayed(new DelayedLoadTask(this), 120000L);
            EventBus.getDefault().unregister(this);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
