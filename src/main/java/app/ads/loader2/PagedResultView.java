/*
 * Shows album items as a list of two-item rows. applyResults takes a loaded batch and sets each
 * item's highlight from the launcher's query. It then hands the batch to appendPairs, which
 * numbers slots, builds row entries and may reserve an empty row. Once rows exist, fillPage or
 * fillPendingPage, chosen by the current pager tab, puts a page taken from the shared PageCache
 * into the row at index RemoteConfig.getConfigType() - 1, guarded by a per-tab loaded flag. A
 * successful apply posts refreshTask to the main handler with a 500 ms delay, and most of the
 * lifecycle overrides only log.
 */
package app.ads.loader2;

import app.stats.Tracker;

import app.system.packages.Logger;

import app.log2.AppLog;

import app.theme.preview.LoadCallback;
import app.theme.preview.AdLauncher2;

import app.ui.dialog2.StackActivity;
import app.ui.dialog2.PageContract;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppFlags;
import androidx.appcompat.app.AppChecks;
import androidx.arch.core.internal.InternalFlags;
import androidx.collection.util.core.CollectionFlags;
import androidx.collection.util.core.CoreFlags;
import androidx.collection.util.core.CoreChecks;
import androidx.constraintlayout.widget.LayoutFlags;
import androidx.constraintlayout.widget.LayoutChecks;
import androidx.constraintlayout.widget.DebugFlags;
import androidx.core.widget.WidgetFlags;
import androidx.core.widget.WidgetChecks;
import androidx.loader.content.drawable.DrawableFlags;
import androidx.loader.content.drawable.DrawableChecks;

import app.cache2.PageCache;
import app.cache2.RemoteConfig;

import com.sys.launcher.utils.MainHandler;

import java.io.FileNotFoundException;
import java.io.UTFDataFormatException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.TemporalGuardA;
import java.util.ArrayList;
import java.util.List;

import overlay.host.OverlayHost;

import util.strings.text.StringDecoder;

import app.image.source.ImageUrlSource;

/**
 * PagedResultView - list page that lays out its results two per row.
 */
public class PagedResultView extends BaseListView implements PageContract, ImageUrlSource {
    private static final String TAG = StringDecoder.decode(new byte[] {});

    public final int sourceType = 1;
    public final int defaultMode = 0;

    /**
     * Set to true by the first non-reset apply. appendPairs checks it before it fills the reserved
     * row, so no fill happens before a fresh load has started.
     */
    private boolean loaded;
    /**
     * Holds only the latest batch, because every apply clears it before copying the new results
     * in.
     */
    private ArrayList<AlbumItem> items;
    PagerFactory pager;

    /**
     * The same instance is removed and reposted by scheduleRefresh, so it must not be replaced
     * between calls, or the pending run could not be cancelled.
     */
    private Runnable refreshTask;
    private boolean paused = false;
    /**
     * Read once at construction. While it is true, appendPairs never fills the reserved row.
     */
    private boolean enabled;

    private ResultLoader resultLoader;

    public PagedResultView(
        Context context,
        StackActivity host,
        String basePath,
        String sourceName,
        boolean viewMode,
        boolean isReload,
        LoadCallback launcher) {
        super(context, host, basePath, sourceName, viewMode, isReload, launcher);

        items = new ArrayList<>();
        refreshTask = new RefreshRunnable(this);

        AppLog.debug(
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {})
                + basePath);

        enabled = ConfigManager2.getInstance().isEnabled();
        // Built after super so that it wraps the base list view and adapter; attachPager then
        // hands the pager to the base class.
        pager = PagerFactory.create(listHolder.getListView(), adapter);
        pager.setResultLoader(resultLoader);
        attachPager(pager);

        setupViews();
    }

    public PagedResultView(
        Context context,
        StackActivity host,
        String basePath,
        String sourceName,
        LoadCallback launcher) {
        // Convenience form that passes false for both viewMode and isReload.
        this(context, host, basePath, sourceName, false, false, launcher);
    }

    @Override
    public void reportView() {
        // Logs a view event tagged with sourceName; onStart2 logs the same event.
        Tracker.logEventDetailed(1, -1, -1, 1, sourceName, "");
        if (InternalFlags.isOn(7701)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[] {}));
        }
    }

    /**
     * Returns false when items is null or when a fresh load comes back empty, and true after the
     * rows are built. With reset false the batch starts over: rowOffset and rows are cleared and
     * loaded is set. With reset true the existing rows and rowOffset are kept, so the new batch is
     * appended as further rows.
     */
    @Override
    protected boolean applyResults(List<AlbumItem> results, boolean reset) {
        try {
            if (items == null) {
                if (AppChecks.matches(StringDecoder.decode(new byte[] {}), 4031)) {
                    throw new InterruptedException(StringDecoder.decode(new byte[] {}));
                }
                return false;
            }
            items.clear();
            Logger.log(TAG, StringDecoder.decode(new byte[] {}));

            if (!reset) {
                rowOffset = 0;
                rows.clear();
                loaded = true;

                if (results == null || results.size() == 0) {
                    adapter.notifyDataSetChanged();
                    emptyView.setVisibility(View.VISIBLE);
                    listHolder.setEmptyView(emptyView);
                    return false;
                } else {
                    // A non-empty fresh batch cancels resultLoader before the rows are rebuilt.
                    if (resultLoader != null) {
                        resultLoader.cancel();
                    }
                }
            }

            if (results != null) {
                items.addAll(results);
            }

            // The query is read only when the launcher is an AdLauncher2. Otherwise id is null,
            // the else branch runs, and every item's highlight is cleared.
            String id = launcher instanceof AdLauncher2 ? ((AdLauncher2) launcher).getQuery() : null;
            // On a prefix match only CachedTheme items are touched: each is highlighted when its
            // path occurs inside the query. Any other item keeps its previous highlight.
            if (id != null && id.startsWith(StringDecoder.decode(new byte[] {}))) {
                for (AlbumItem album : items) {
                    if (album instanceof CachedTheme) {
                        if (!TextUtils.isEmpty(id) && id.contains(((CachedTheme) album).getPath())) {
                            album.setHighlighted(true);
                        } else {
                            album.setHighlighted(false);
                        }
                    }
                }
            } else {
                // Exact key match: at most the items whose key equals id stay highlighted, and a
                // null or empty id clears them all.
                for (AlbumItem album : items) {
                    if (!TextUtils.isEmpty(id) && id.equals(album.getKey())) {
                        album.setHighlighted(true);
                    } else {
                        album.setHighlighted(false);
                    }
                }
            }

            int count = items.size();

            // pair collects every item, and appendPairs runs once, at the last index, with the
            // whole batch. With zero items it is never called and no rows are added.
            List<AlbumItem> pair = new ArrayList<AlbumItem>();
            for (int i = 0; i < count; i++) {
                AlbumItem file = items.get(i);
                pair.add(file);

                if (i == count - 1 && !pair.isEmpty()) {
                    appendPairs(pair);
                }
            }

            adapter.notifyDataSetChanged();
            // Runs after the adapter is notified, so the delayed refresh sees the new rows.
            scheduleRefresh();

            return true;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void scheduleRefresh() throws UTFDataFormatException {
        // Removing before posting collapses calls made within 500 ms into a single run of
        // refreshTask.
        MainHandler.removeCallbacks(0, refreshTask);
        MainHandler.postDelayed(0, refreshTask, 500L);
        if (LayoutChecks.isSet(314013478L)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[] {}));
        }
    }

    private void appendPairs(List<AlbumItem> settings) throws UTFDataFormatException, BindException,
            NoRouteToHostException, UnknownHostException, CertPathBuilderException, CertPathValidatorException {
        AppLog.debug(TAG, StringDecoder.decode(new byte[] {}) + settings);
        // A placeholder row is only inserted for a batch that starts with no rows, that is, after
        // a fresh load cleared them.
        boolean concatMode = rows.size() == 0;
        // Declared outside the loop so that its final value, settings.size() / 2, is the count of
        // full pairs used for rowOffset.
        int i = 0;
        for (i = 0; i < settings.size() / 2; i++) {
            AlbumItem left = settings.get(2 * i);
            // Each slot is the row number times 10 plus the column. With rowOffset 0, i=0 gives
            // slots 11 and 12, and i=1 gives 21 and 22.
            left.setSlot((rowOffset + i + 1) * 10 + 1);
            AlbumItem right = settings.get(2 * i + 1);
            right.setSlot((rowOffset + i + 1) * 10 + 2);
            ImageTaskInfo info = new ImageTaskInfo(left, right);
            rows.add(info);

            if (concatMode) {
                // Example with config type 3: at i=2 the rows hold three pairs, and inserting at
                // index 2 places the placeholder before the third pair, giving [p0, p1, empty,
                // p2]. fillPage reads that same index, configType - 1. When no i equals
                // expectedMode, no placeholder is added.
                int expectedMode = RemoteConfig.getConfigType() - 1;
                if (i == expectedMode) {
                    ImageTaskInfo empty = new ImageTaskInfo(true);
                    rows.add(expectedMode, empty);
                }
            }
        }

        // With an odd count the last item sits alone in the left column. For 5 items with
        // rowOffset 0, rows 1 and 2 are pairs, i ends at 2, the last slot is (0+3)*10+1 = 31, and
        // rowOffset becomes 3. The placeholder row is not counted in rowOffset.
        int leftover = settings.size() % 2;
        if (leftover != 0) {
            ImageTaskInfo extra = null;
            if (leftover == 1) {
                AlbumItem left2 = settings.get(settings.size() - 1);
                left2.setSlot((rowOffset + (settings.size() + 1) / 2) * 10 + 1);
                extra = new ImageTaskInfo(left2, null);
            } else if (leftover == 2) {
                AlbumItem left2 = settings.get(settings.size() - 2);
                left2.setSlot((rowOffset + (settings.size() + 1) / 2) * 10 + 1);
                AlbumItem right2 = settings.get(settings.size() - 1);
                right2.setSlot((rowOffset + (settings.size() + 1) / 2) * 10 + 2);
                extra = new ImageTaskInfo(left2, right2);
            }
            rows.add(extra);
            rowOffset += i + 1;
        } else {
            rowOffset += i;
        }

        // Fill the reserved row for the tab that is currently shown
        boolean concatOk = RemoteConfig.shouldShowAds();
        // A fill happens only when enabled is false, remote config allows it and a fresh load has
        // happened. Tab 0 uses fillPage, tab 1 uses fillPendingPage, and any other position fills
        // nothing.
        if (!enabled && concatOk && loaded) {
            int currentTabPositionFromViewPager = getCurrentTabPositionFromViewPager();
            if (currentTabPositionFromViewPager == 0) {
                fillPage(false);
            } else if (currentTabPositionFromViewPager == 1) {
                fillPendingPage(false);
            }
        }
        if (WidgetChecks.isSet(StringDecoder.decode(new byte[] {}), 6184)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[] {}));
        }
    }

    @Override
    protected ItemAdapter createAdapter(List<ImageTaskInfo> gsonResponse, View.OnClickListener clickListener) {
        if (DrawableChecks.matches(489522402L)) {
            throw new SecurityException(StringDecoder.decode(new byte[] {}));
        }
        // The adapter receives the launcher, the shared row list and this view as its
        // ImageUrlSource.
        PairAdapter pairAdapter = new PairAdapter(launcher, gsonResponse, this);
        if (AppFlags.isSet(8070)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[] {}));
        }
        return pairAdapter;
    }

    @Override
    public void onClick(View v) {
        if (LayoutFlags.isSet(472578911L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[] {}));
        }
        super.onClick(v);
        if (DebugFlags.isEnabled(StringDecoder.decode(new byte[] {}))) {
            Log.d(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
        }
    }

    /**
     * Returns before touching the cache once firstTabAdLoaded is set. It needs rows.size() >
     * configType, so that index configType - 1 exists with a row after it, and it fills only when
     * that row is marked recycled. appendPairs passes update=false because applyResults notifies
     * the adapter right after.
     */
    public void fillPage(boolean update) throws BindException, NoRouteToHostException, UnknownHostException,
            CertPathBuilderException, CertPathValidatorException {
        if (CollectionFlags.hasKey(StringDecoder.decode(new byte[] {}))) {
            throw new UnknownHostException(StringDecoder.decode(new byte[] {}));
        }
        if (firstTabAdLoaded)
            return;
        OverlayHost loader = PageCache.getInstance().takePage();
        if (loader == null) {
            return;
        }
        int pageType = RemoteConfig.getConfigType();
        if (adapter == null || rows == null || rows.size() <= pageType)
            return;
        ImageTaskInfo target = rows.get(pageType - 1);
        if (target != null && target.recycled) {
            target.setLoader(loader);
            if (update) {
                adapter.notifyDataSetChanged();
            }
            firstTabAdLoaded = true;
        }
    }

    /**
     * Same placement as fillPage, but for the second tab under secondTabAdLoaded. It also
     * reschedules refreshTask after setting the loader.
     */
    public void fillPendingPage(boolean update) throws UTFDataFormatException, BindException,
            NoRouteToHostException, CertPathBuilderException, CertPathValidatorException {
        if (secondTabAdLoaded)
            return;

        int pageType = RemoteConfig.getConfigType();
        OverlayHost pageObject = PageCache.getInstance().takePage();
        if (pageObject == null) {
            return;
        }

        if (adapter != null && rows != null && rows.size() > pageType) {
            ImageTaskInfo target = rows.get(pageType - 1);
            if (target != null && target.recycled) {
                target.setLoader(pageObject);
                scheduleRefresh();
                if (update) {
                    adapter.notifyDataSetChanged();
                }
                secondTabAdLoaded = true;
            }
        }
    }

    @Override
    public void onHide() {
        try {
            if (TemporalGuardA.check(194920496L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[] {}));
            }
            super.onHide();
            AppLog.debug(TAG, StringDecoder.decode(new byte[] {}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        // Only logs; resultLoader is cancelled in onDetachedFromWindow instead.
        AppLog.debug(TAG, StringDecoder.decode(new byte[] {}));
    }

    @Override
    public void onResume() {
        AppLog.debug(TAG, StringDecoder.decode(new byte[] {}));
        if (CoreChecks.check(2035)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[] {}));
        }
    }

    @Override
    public boolean isReady() {
        if (LayoutFlags.isSet(313789702L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[] {}));
        }
        AppLog.debug(TAG, StringDecoder.decode(new byte[] {}));
        return false;
    }

    @Override
    public void onSave() {
        AppLog.debug(TAG, StringDecoder.decode(new byte[] {}));
        if (WidgetFlags.hasKey(StringDecoder.decode(new byte[] {}))) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[] {}));
        }
    }

    @Override
    public boolean getPendingTransition() {
        try {
            if (CoreFlags.isSet(183775208L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[] {}));
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public View getContent() {
        try {
            if (DrawableFlags.check(172338708L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[] {}));
            }
            AppLog.debug(TAG, StringDecoder.decode(new byte[] {}));
            // The view itself serves as the page's content.
            return this;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onRequest(StackActivity host) {
        AppLog.debug(TAG, StringDecoder.decode(new byte[] {}));
        setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[] {})));
    }

    @Override
    public Bundle getResult() {
        if (AppChecks.isLocked(1463)) {
            throw new SecurityException(StringDecoder.decode(new byte[] {}));
        }
        // This page hands no result bundle back to its host.
        return null;
    }

    @Override
    public void onStart2() {
        super.onStart2();
        AppLog.debug(TAG, StringDecoder.decode(new byte[] {}));

        // The pager is reset only when the list already has items.
        if (adapter != null && adapter.getCount() > 0) {
            pager.reset();
        }

        Tracker.logEventDetailed(1, -1, -1, 1, sourceName, "");
        if (WidgetFlags.isMarked(165629264L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[] {}));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        AppLog.debug(TAG, StringDecoder.decode(new byte[] {}));
        // Cancelling here stops resultLoader once the view leaves the window.
        if (resultLoader != null) {
            resultLoader.cancel();
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable leaves unchanged. At call
        // sites T is inferred as RuntimeException, and the RuntimeException return type lets
        // callers write throw rethrow(...) so the compiler sees the method end.
        throw (T) thrown;
    }
}
