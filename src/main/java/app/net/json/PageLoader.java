/*
 * Buffers RecordInfo items fetched as JSON pages and hands them one at a time to queued
 * ResultListeners. request() queues a listener, tops up the buffer via ensureLoaded and loadPages,
 * which adds a JsonResponseRequest keyed by buildCacheKey to the image loader's queue, then serves
 * buffered items through dispatchCallbacks. On error LoadCallback clears mIsLoading and flushes
 * listeners in preload mode. Item and listener lists are static and shared by every instance, and
 * a new day-of-year makes the buffer stale.
 */
package app.net.json;

import app.bitmap.io.ImageLoader;
import app.model.RecordInfo;
import app.net.dispatch.BaseLoadTask;
import app.prefs.store2.SettingsStore;
import app.settings.prefs.SettingsManager;
import app.ads.loader2.ThemeManager;

import util.strings.text.StringDecoder;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherApp;
import com.king.launcher.LauncherPrefs;
import com.sys.launcher.utils.AppPackageUtils;
import com.sys.launcher.utils.MainHandler;

import android.content.Context;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.File;
import java.io.Serializable;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.security.KeyStoreException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateParsingException;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CopyOnWriteArrayList;

public class PageLoader {
    private static final String keyPrefix = StringDecoder.decode(new byte[]{});
    private static final String keySuffix = StringDecoder.decode(new byte[]{});
    private static final String keyMarker = StringDecoder.decode(new byte[]{});
    private static final String cacheFileName = StringDecoder.decode(new byte[]{});
    private static int sequence = 0;
    private static int cacheVersion = 10;

    /**
     * Day of year, 1 to 366, which isStale compares with the day stored in SettingsManager.
     */
    static int getDayOfYear() throws UnrecoverableKeyException {
        if (l1II111l1I.lIIllII1l1(267715701L)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Shared FIFO buffer; CopyOnWriteArrayList lets addItems iterate a snapshot while other
     * threads remove entries.
     */
    static CopyOnWriteArrayList<RecordInfo> pendingItems = new CopyOnWriteArrayList<RecordInfo>();
    /**
     * Waiting listeners, served oldest first from index 0 and removed once answered.
     */
    private static CopyOnWriteArrayList<ResultListener> pendingListeners = new CopyOnWriteArrayList<ResultListener>();
    Runnable reloadTask = new LoadRunnable(this);
    private BaseLoadTask loadDisposable;
    /**
     * Volatile because callbacks and posted runnables touch these flags from other threads.
     */
    volatile boolean mIsLoading = false;
    volatile boolean mIsStop = false;


    public void loadPages(boolean silent) throws NoRouteToHostException, CertStoreException {
        // Only one request runs at a time; LoadCallback clears the flag on error.
        if (mIsLoading) {
            if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 8787)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        int adapterId = SettingsManager.getInstance().getAdapterId();
        JsonResponseRequest request = new JsonResponseRequest(buildCacheKey(adapterId),
                new ItemsCallback(this, silent),
                new LoadCallback(this));

        // Set before add, so if an error reported during add clears the flag, it is not
        // overwritten back to true.
        mIsLoading = true;
        loadDisposable = getCache(LauncherApp.getContext()).add(request);
    }


    /**
     * Runs a PostEventRunnable with ctx and data via handler queue 6, not on the caller's thread.
     */
    void postLoadEvent(Context ctx, Serializable data) {
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        MainHandler.post(6, new PostEventRunnable(this, ctx, data));
    }

    /**
     * Concatenates the prefix, adapterId, cacheVersion, the app version name (or a fallback piece
     * when it is null) and a piece picked by DesktopManager.isEnabled(). For adapterId 3 the key
     * holds 3 then 10, and an app update or a desktop toggle yields a new key.
     */
    private static String buildCacheKey(int adapterId) throws CertStoreException {
        if (lI1l1lIlII.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 482548384L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        String key = "" + keyPrefix + StringDecoder.decode(new byte[]{}) + adapterId + StringDecoder.decode(new byte[]{}) + cacheVersion + StringDecoder.decode(new byte[]{});
        String versionName = AppPackageUtils.getVersionName(LauncherPrefs.getInstance().getContext());
        key += (versionName == null ? StringDecoder.decode(new byte[]{}) : versionName) + StringDecoder.decode(new byte[]{});
        key += (DesktopManager.getInstance().isEnabled() ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
        return key;
    }

    /**
     * The application context keeps the ImageLoader singleton from holding a shorter-lived
     * Context.
     */
    private static app.net.dispatch.ImageLoader getCache(Context context) throws NoRouteToHostException {
        app.net.dispatch.ImageLoader queue = ImageLoader.getInstance(context.getApplicationContext()).getRequestQueue();
        if (I11I1I1lI1.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        return queue;
    }

    public void start() {
        startLoad();
    }

    /**
     * A disabled loader changes nothing, not even mIsStop. Otherwise the stop flag and the buffer
     * are cleared. On a new day the topic index goes back to 0 and a preload fetch starts;
     * otherwise a StartRunnable is posted to handler queue 6.
     */
    final void startLoad() {
        try {
            if (!SettingsStore.getInstance().isLoaderEnabled()) {
                if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                    throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            mIsStop = false;
            pendingItems.clear();
            if (isStale()) {
                SettingsManager.getInstance().setCurrentTopicIdx(0);
                ensureLoaded(true);
            } else {
                MainHandler.post(6, new StartRunnable(this));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Appends list to the shared buffer. With preload set, it looks at the first three buffered
     * entries, older ones included, fetching unseen items and marking them visible so none is
     * fetched twice.
     */
    void addItems(List<RecordInfo> list, boolean preload) {
        pendingItems.addAll(list);
        if (preload) {
            // Fetch the files of at most the first three items ahead of time
            int i = 0;
            for (RecordInfo item : pendingItems) {
                if (!item.isVisible()) {
                    downloadFile(item.getTitle());
                    item.setVisible(true);
                }
                i++;
                // i counts every visited entry, fetched or not: after the third, i is 3 and the
                // loop ends.
                if (i > 2) {
                    break;
                }
            }
        }
        if (l111IlI11l.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 167455942L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }


    /**
     * A disabled loader never queues or answers the listener. Otherwise a stale buffer is cleared
     * first. The listener is then queued, the buffer is topped up without preload and served at
     * once, and a listener left without an item waits for a later dispatch.
     */
    public void request(ResultListener l) {
        try {
            if (!SettingsStore.getInstance().isLoaderEnabled()) {
                if (Ill11l1I1I.Il1llIlI1l(352471803L)) {
                    throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            if (isStale()) {
                pendingItems.clear();
                SettingsManager.getInstance().setCurrentTopicIdx(0);
            }

            pendingListeners.add(l);
            ensureLoaded(false);
            dispatchCallbacks(false);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Gives each waiting listener the next item and records that item's major value as the current
     * topic id. When items run out, preload answers the remaining listeners with onReady;
     * otherwise they stay queued. With two listeners, one item and preload set, the first gets
     * onResult and the second onReady.
     */
    final void dispatchCallbacks(boolean preload) {
        while (pendingListeners.size() > 0) {
            RecordInfo item = pollItem();
            if (item != null) {
                pendingListeners.remove(0).onResult(item);
                SettingsManager.getInstance().setCurrentTopicId(item.getMajor());
            } else {
                if (preload) {
                    pendingListeners.remove(0).onReady();
                    continue;
                } else {
                    break;
                }
            }
        }
        // Leftover items retrigger dispatch via a DispatchRunnable on handler queue 0 after 500
        // ms.
        if (pendingItems.size() > 0) {
            MainHandler.postDelayed(0, new DispatchRunnable(this), 500);
        }
    }

    /**
     * Skips items whose link ThemeManager contains, but stops skipping when the buffer empties. So
     * [A, B] with both contained removes both and returns B; null comes back only for an empty
     * buffer.
     */
    private RecordInfo pollItem() {
        RecordInfo record;
        if (pendingItems != null && pendingItems.size() > 0) {
            do {
                record = pendingItems.remove(0);
            } while (ThemeManager.getInstance().contains(record.getLink()) && pendingItems.size() > 0);
            return record;
        }
        return null;
    }

    final void ensureLoaded(boolean preload) {
        try {
            if (lll11IIIlI.I1I1l1IlII(7412)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            // Three or more buffered items need no fetch; loadPages itself returns if a load is
            // already running.
            if (pendingItems == null || pendingItems.size() >= 3) {
                return;
            }
            loadPages(preload);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Sets the flag that LoadCallback and LoadRunnable check, drops buffered items and queued
     * listeners without calling them, and cancels a pending reloadTask. Because the lists are
     * static, they empty for every instance.
     */
    public void stop() {
        try {
            if (I1I11II1lI.III11I1II1(269600735L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            mIsStop = true;
            pendingItems.clear();
            pendingListeners.clear();
            MainHandler.removeCallbacks(0, reloadTask);
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 165458111L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void onStateChanged(boolean isActive) {
    }

    static String getCacheFilePath(Context ctx) {
        return ctx.getFilesDir().getAbsolutePath() + File.separator + cacheFileName;
    }

    /**
     * Fetches only when no cached file exists for url, passing Long.MAX_VALUE and no listener.
     */
    private void downloadFile(String url) {
        File cacheFile = ImageLoader.getInstance(LauncherApp.getContext()).getCacheFile(url);
        if (cacheFile == null || !cacheFile.exists()) {
            ImageLoader.getInstance(LauncherApp.getContext()).request(url, Long.MAX_VALUE, null);
            if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * True whenever today's day differs from the stored one, for example 1 against 365 at a year
     * end; this method never writes the stored day.
     */
    public boolean isStale() {
        try {
            if (lI1l1lIlIl.l1llI1IllI(183871134L)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
            boolean dayChanged = getDayOfYear() != SettingsManager.getInstance().getCurrentTopicDays();
            if (!lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 8863)) {
                return dayChanged;
            }
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
