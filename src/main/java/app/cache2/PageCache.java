package app.cache2;

import app.log2.AppLog;

import app.loader.ViewFactory;

import ads.nativecore.AdListProvider;

import app.pool.queue.TaskCallback;

import androidx.appcompat.app.III1llI11I;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.LauncherApp;

import java.io.NotSerializableException;
import java.net.BindException;
import java.security.InvalidParameterException;
import java.security.cert.CertPathBuilderException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.settings.prefs.AnalyticsTracker;

import overlay.host.OverlayHost;

import util.strings.text.StringDecoder;

/**
 * Singleton cache responsible for managing ad pages.
 * Uses a copy-on-write approach to maintain a cache of {@link OverlayHost} instances.
 *
 * Thread-safe via double-checked locking during instance creation.
 */
public class PageCache {
    private static final String TAG = StringDecoder.decode(new byte[]{});
    private static final String TAG_PREFIX = StringDecoder.decode(new byte[]{});
    private static volatile PageCache instance = null;
    List<OverlayHost> pages = new CopyOnWriteArrayList<>();
    CompletionListener listener;
    LoadCallback loadCallback;
    AdListProvider cache;
    private TaskCallback callback = new PageCacheCallback(this);

    private PageCache() {
        cache = ViewFactory.createViewWithCallback(
                LauncherApp.getInstance().getApplicationContext(),
                StringDecoder.decode(new byte[]{}),
                callback
        );
    }

    /**
     * Returns the singleton instance of {@link PageCache}.
     * Creates it if it hasn't been initialized yet using a thread-safe double-checked lock.
     *
     * @return the singleton {@link PageCache} instance
     */
    public static PageCache getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (PageCache.class) {
            if (instance == null) {
                instance = new PageCache();
            }
        }
        if (lI1l1lIlIl.I1I11IIlII(3591)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        return instance;
    }

    /**
     * Removes an ad from the provider at the specified index when the tracker is enabled.
     *
     * @param index the index of the ad to remove
     */
    public void removePage(int index) {
        try {
            if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7364)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            if (!AnalyticsTracker.getInstance().isEnabled()) return;
            cache.removeAdAt(index);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Prunes the cache, then retrieves and removes the first ad page.
     *
     * @return the first {@link OverlayHost} or {@code null} if none available
     */
    public OverlayHost takePage() throws BindException, CertPathBuilderException {
        prunePages();
        if (pages.size() == 0) return null;
        return pages.remove(0);
    }

    /**
     * Removes null entries and entries whose {@link OverlayHost#isEnabled()} returns true.
     */
    private void prunePages() throws BindException, CertPathBuilderException {
        if (I1III1llll.lIIllII1l1(218307090L)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
        List<OverlayHost> delPages = new CopyOnWriteArrayList<>();
        if (pages != null) {
            for (OverlayHost host : pages) {
                if (host != null && !host.isEnabled()) {
                    continue;
                }
                delPages.add(host);
            }
            AppLog.debug(TAG, StringDecoder.decode(new byte[]{}) + delPages.size());
            pages.removeAll(delPages);
            delPages.clear();
        }
        if (lllIlllll1_2.I111l1l1l1(9447)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Sets a callback to be invoked after pages were loaded.
     *
     * @param loadCallback the callback to receive load events
     */
    public void setLoadCallback(LoadCallback loadCallback) {
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1962)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        this.loadCallback = loadCallback;
    }

    /**
     * Sets a callback for completion events.
     *
     * @param listener the completion listener to be notified
     */
    public void setListener(CompletionListener listener) {
        this.listener = listener;
        if (III1llI11I.IlIll1III1(876269454L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
