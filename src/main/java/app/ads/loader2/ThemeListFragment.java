/*
 * Builds the two-column theme list for the tab that the ViewPager reports. loadThemes merges
 * incoming items with local themes or placeholders, marks the item whose theme is applied, and
 * hands the batch to appendRows. appendRows pairs items into rows, numbers each item as row * 10 +
 * column, and on the first batch inserts an ad row at the index given by
 * RemoteConfig.getConfigType(). applyFirstTabPage and applySecondTabPage later fill that ad row
 * with a page from PageCache. rowOffset, rows and the tab flags are shared by these methods, so a
 * fresh load (append false) must come before any append.
 */
package app.ads.loader2;

import app.system.packages.Logger;

import app.log2.AppLog;

import app.theme.preview.AdLauncher2;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lIIIlI1III;

import app.cache2.PageCache;
import app.cache2.RemoteConfig;

import com.sys.launcher.utils.MainHandler;

import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.security.DigestException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import overlay.host.OverlayHost;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

public class ThemeListFragment extends BaseListView {
    private static final String TAG = StringDecoder.decode(new byte[]{});
    private boolean hasPendingTabSwitch;
    /**
     * Working buffer for one loadThemes call only; rows keeps the laid-out result of every batch.
     */
    private ArrayList<ListItem2> themeItems = new ArrayList<>();
    PagerFactory adapterHelper = PagerFactory.create(listView, adapter);
    private boolean isLoading;
    private Runnable refreshRunnable;
    private ProgressCallback pendingCallback;

    public ThemeListFragment(android.content.Context context) {
        super(context);
    }

    @SneakyThrows
    @Override
    protected boolean loadThemes(List<ListItem2> items, boolean append) {
        ArrayList<ListItem2> arrayList = this.themeItems;
        if (arrayList == null) {
            if (III1l1Il11.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 4186)) {
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        // Cleared even when appending, because appendRows lays out only this call's items and
        // continues numbering from rowOffset.
        arrayList.clear();
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}));
        int tabPosition = getCurrentTabPositionFromViewPager();
        boolean shouldShowAds = RemoteConfig.shouldShowAds();
        if (!append) {
            // A fresh load numbers rows from 1 again and drops every earlier row, including any ad
            // row.
            rowOffset = 0;
            rows.clear();
            // Only tabs 0 and 1 have ad flags; a position of -1 or any other tab leaves both flags
            // unchanged.
            if (!this.isLoading && shouldShowAds && tabPosition != -1) {
                if (tabPosition == 0) {
                    firstTabAdLoaded = false;
                    this.hasPendingTabSwitch = true;
                } else if (tabPosition == 1) {
                    this.secondTabAdLoaded = false;
                    this.hasPendingTabSwitch = true;
                }
            }
            // With no incoming items, local themes are used if they were read successfully.
            // Otherwise four empty ListItem2 placeholders fill two rows.
            if (items == null || items.size() == 0) {
                if (mHasReadLocalThemeSuc) {
                    List<ListItem2> myThemes = getLocalThemes();
                    if (myThemes == null || myThemes.size() <= 0) {
                        resetThemes();
                        loadDefaultThemes();
                        this.adapter.notifyDataSetChanged();
                        emptyView.setVisibility(View.VISIBLE);
                        listView.setEmptyView(emptyView);
                        // Returns before any row is built, so rows stays empty after the clear
                        // above and the list shows the empty view.
                        return false;
                    }
                    this.themeItems.addAll(myThemes);
                } else {
                    ArrayList<ListItem2> arrayList2 = new ArrayList<>();
                    for (int i = 0; i < 4; i++) {
                        arrayList2.add(new ListItem2());
                    }
                    this.themeItems.addAll(arrayList2);
                }
            } else if (mHasReadLocalThemeSuc) {
                List<ListItem2> myThemes2 = getLocalThemes();
                if (myThemes2 != null && myThemes2.size() > 0) {
                    this.themeItems.addAll(myThemes2);
                } else {
                    resetThemes();
                    loadDefaultThemes();
                }
            } else {
                ArrayList<ListItem2> arrayList3 = new ArrayList<>();
                for (int i2 = 0; i2 < 4; i2++) {
                    arrayList3.add(new ListItem2());
                }
                this.themeItems.addAll(arrayList3);
            }
            // A fresh load cancels any callback still pending from an earlier load.
            ProgressCallback progressCallback = this.pendingCallback;
            if (progressCallback != null) {
                progressCallback.cancel();
            }
        }
        // When ThemeDataManager has themes, items with a null theme id are dropped and ids already
        // in cachedIds are skipped. Otherwise every item is added unfiltered.
        if (items != null) {
            if (ThemeDataManager.getInstance().hasThemes()) {
                for (ListItem2 item : items) {
                    Logger.debug(TAG, StringDecoder.decode(new byte[]{}) + item.getTitle() + StringDecoder.decode(new byte[]{}) + item.getThemeId());
                    if (item != null && item.getThemeId() != null) {
                        ThemeDataManager.getInstance();
                        if (!ThemeDataManager.cachedIds.contains(item.getThemeId())) {
                            this.themeItems.add(item);
                        } else {
                            Logger.debug(TAG, StringDecoder.decode(new byte[]{}) + item.getTitle());
                        }
                    }
                }
            } else {
                Logger.debug(TAG, StringDecoder.decode(new byte[]{}));
                this.themeItems.addAll(items);
            }
        }
        String currentThemeFile = ((AdLauncher2) activity).getCurrentTheme();
        // For files with this prefix, only CachedTheme items are updated: an item is applied when
        // the file name contains its path, so path "t1" matches file ".../t1.zip". Other item
        // types keep their flag.
        if (currentThemeFile != null && currentThemeFile.startsWith(StringDecoder.decode(new byte[]{}))) {
            Iterator<ListItem2> it = this.themeItems.iterator();
            while (it.hasNext()) {
                ListItem2 item2 = it.next();
                if (item2 instanceof CachedTheme) {
                    if (!TextUtils.isEmpty(currentThemeFile) && currentThemeFile.contains(((CachedTheme) item2).getPath())) {
                        item2.setApplied(true);
                    } else {
                        item2.setApplied(false);
                    }
                }
            }
        } else {
            // Every item is marked applied only if its theme path equals the current file exactly;
            // an empty or null file clears them all.
            Iterator<ListItem2> it2 = this.themeItems.iterator();
            while (it2.hasNext()) {
                ListItem2 item3 = it2.next();
                if (!TextUtils.isEmpty(currentThemeFile) && currentThemeFile.equals(item3.getThemePath())) {
                    item3.setApplied(true);
                } else {
                    item3.setApplied(false);
                }
            }
        }
        int totalSize = this.themeItems.size();
        List<ListItem2> row = new ArrayList<>();
        // The loop sends the whole batch to appendRows in a single call after the last item; with
        // zero items appendRows is never called.
        for (int i3 = 0; i3 < totalSize; i3++) {
            row.add(this.themeItems.get(i3));
            if (i3 == totalSize - 1 && !row.isEmpty()) {
                appendRows(row);
            }
        }
        this.adapter.notifyDataSetChanged();
        scheduleRefresh();
        return true;
    }

    private void scheduleRefresh() {
        MainHandler.removeCallbacks(0, this.refreshRunnable);
        MainHandler.postDelayed(0, this.refreshRunnable, 500L);
    }

    /**
     * Item positions are (rowOffset + rowIndex + 1) * 10 + column, with column 1 on the left and 2
     * on the right. For example, rowOffset 3 and rowIndex 0 give 41 and 42.
     */
    private void appendRows(List<ListItem2> row) throws UnsupportedEncodingException, BindException, NoRouteToHostException, CertPathBuilderException, CertPathValidatorException {
        boolean nativeFirst = RemoteConfig.shouldShowAds();
        // Only a batch that starts on an empty rows list can receive the ad row, that is, the
        // first batch after a fresh load.
        boolean beforeAdd = this.rows.size() == 0;
        int rowIndex = 0;
        int rows = row.size() / 2;
        // Items are paired into rows; each position is encoded as row * 10 + column.
        while (rowIndex < rows) {
            ListItem2 left = row.get(rowIndex * 2);
            left.setPosition((rowOffset + rowIndex + 1) * 10 + 1);
            ListItem2 right = row.get((rowIndex * 2) + 1);
            right.setPosition((rowOffset + rowIndex + 1) * 10 + 2);
            ImageTaskInfo item = new ImageTaskInfo(left, right);
            this.rows.add(item);
            if (beforeAdd) {
                // The ad lands at index getConfigType() - 1. With configType 3, it is inserted
                // after the third data row is added, pushing that row to index 3. If configType
                // exceeds the number of full pairs, or is 0, no ad row is added.
                int insertIndex = RemoteConfig.getConfigType() - 1;
                if (rowIndex == insertIndex) {
                    ImageTaskInfo adItem = new ImageTaskInfo(true);
                    this.rows.add(insertIndex, adItem);
                }
            }
            rowIndex++;
        }
        int remainder = row.size() % 2;
        // An odd leftover item gets a final row of its own with an empty right side. For 5 items
        // and rowOffset 0, the pairs get 11, 12, 21 and 22, the last item gets (0 + 3) * 10 + 1 =
        // 31, and rowOffset grows by 3.
        if (remainder != 0) {
            ImageTaskInfo last = null;
            if (remainder == 1) {
                ListItem2 single = row.get(row.size() - 1);
                single.setPosition((rowOffset + ((row.size() + 1) / 2)) * 10 + 1);
                last = new ImageTaskInfo(single, null);
            } else if (remainder == 2) {
                ListItem2 secondLast = row.get(row.size() - 2);
                secondLast.setPosition((rowOffset + ((row.size() + 1) / 2)) * 10 + 1);
                ListItem2 lastItem = row.get(row.size() - 1);
                lastItem.setPosition((rowOffset + ((row.size() + 1) / 2)) * 10 + 2);
                last = new ImageTaskInfo(secondLast, lastItem);
            }
            this.rows.add(last);
            rowOffset += rows + 1;
        } else {
            rowOffset += rows;
        }
        // Fills the current tab's ad row only if loadThemes flagged it. update is false here
        // because loadThemes notifies the adapter itself right after.
        if (!this.isLoading && nativeFirst && this.hasPendingTabSwitch) {
            int currentTabIndex = getCurrentTabPositionFromViewPager();
            if (currentTabIndex == 0) {
                applyFirstTabPage(false);
            } else if (currentTabIndex == 1) {
                applySecondTabPage(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        try {
            if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }
            super.onClick(view);
            if (lIIIlI1III.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Uses the same tab dispatch as appendRows but passes true, so the adapter is notified when an
     * ad is placed; tabs other than 0 and 1 do nothing.
     */
    public void refreshTab() throws UnsupportedEncodingException, ClassNotFoundException, BindException, NoRouteToHostException, DigestException, CertPathBuilderException, CertPathValidatorException {
        if (l111I11ll1.lIIllII1l1(213516984L)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        int currentTabIndex = getCurrentTabPositionFromViewPager();
        if (currentTabIndex == 0) {
            applyFirstTabPage(true);
        } else if (currentTabIndex == 1) {
            applySecondTabPage(true);
        }
        if (I1lllI1l1l.I1lIIlIl1l(1384671071L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void applyFirstTabPage(boolean update) throws UnsupportedEncodingException, BindException, NoRouteToHostException, CertPathBuilderException, CertPathValidatorException {
        if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        // A page is taken only while this tab has no ad. It is attached only if rows.size() >
        // configType and the row at configType - 1 has recycled set. For configType 3, that needs
        // at least 4 rows and uses rows.get(2). Otherwise firstTabAdLoaded stays false.
        if (!this.firstTabAdLoaded) {
            OverlayHost overlayHost = PageCache.getInstance().takePage();
            if (overlayHost != null) {
                int configType = RemoteConfig.getConfigType();
                if (this.adapter != null && rows != null && rows.size() > configType) {
                    ImageTaskInfo imageTaskItem = rows.get(configType - 1);
                    if (imageTaskItem != null && imageTaskItem.recycled) {
                        imageTaskItem.setLoader(overlayHost);
                        if (update) {
                            this.adapter.notifyDataSetChanged();
                        }
                        this.firstTabAdLoaded = true;
                    }
                }
            }
        }
        if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void applySecondTabPage(boolean update) throws BindException, NoRouteToHostException, CertPathBuilderException, CertPathValidatorException {
        // Works like applyFirstTabPage with its own flag, but it also schedules a refresh after
        // attaching the page.
        if (!this.secondTabAdLoaded) {
            int configType = RemoteConfig.getConfigType();
            OverlayHost overlayHost = PageCache.getInstance().takePage();
            if (overlayHost != null && this.adapter != null && rows != null && rows.size() > configType) {
                ImageTaskInfo imageTaskItem = rows.get(configType - 1);
                if (imageTaskItem != null && imageTaskItem.recycled) {
                    imageTaskItem.setLoader(overlayHost);
                    scheduleRefresh();
                    if (update) {
                        this.adapter.notifyDataSetChanged();
                    }
                    this.secondTabAdLoaded = true;
                }
            }
        }
    }

    @Override
    public void onPause() throws UTFDataFormatException {
        super.onPause();
        AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onResume() {
        if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 309870091L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        super.onResume();
        AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}));
        // Refreshes through adapterHelper only when the adapter has entries, so an empty list is
        // left alone.
        if (adapter != null && adapter.getCount() > 0) {
            adapterHelper.refresh();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (I1l1IIl111.ll1lI1I1l1(328417229L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        super.onDetachedFromWindow();
        // Cancels any callback still pending when the view leaves the window.
        if (this.pendingCallback != null) {
            this.pendingCallback.cancel();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
