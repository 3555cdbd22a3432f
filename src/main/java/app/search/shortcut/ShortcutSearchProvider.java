/*
 * Supplies shortcut results to the search framework and keeps one shortcut list shared across
 * instances. onBegin stores the loadable and registers a ProviderListener with ShortcutCache; a
 * save then notifies the loadable and sets dirty. onPayload asks ShortcutCache to load up to
 * maxResults shortcuts, and scheduleLoad posts a ParamsConfigurator to AppListManager. The helpers
 * sort by widthHint, rebuild the shared list and append cached entries to results. onEnd drops the
 * loadable and the shared list.
 */
package app.search.shortcut;

import app.cache.writer.CacheStore;
import app.cache.writer.ShortcutCache;
import app.cache.writer.ChangeListener;

import android.content.ComponentName;
import android.util.Log;

import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIIIlI1III;

import com.king.business.sdk.search.model.SearchLoadable;
import com.king.business.sdk.search.model.RecentAppSearchCallback;
import com.king.business.sdk.search.model.SearchListener2;
import com.king.launcher.AppListManager;
import com.king.launcher.ComponentCache;
import com.king.launcher.ContentRecord;
import com.king.launcher.DesktopManager;
import com.king.launcher.ShortcutInfo;
import com.king.launcher.customitem.CustomShortcutInfo;

import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.net.NoRouteToHostException;
import java.security.NoSuchAlgorithmException;
import time.temporal.internal.l1l1l11III;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

public class ShortcutSearchProvider implements ChangeListener, SearchListener2 {

    /**
     * Set by onBegin and cleared by onEnd; ProviderListener checks it for null before forwarding.
     */
    SearchLoadable listener;

    /**
     * Set by ProviderListener.save and cleared by fillCache after a rebuild, so a cache save
     * forces the next fill to rebuild.
     */
    boolean dirty = false;
    CacheStore callbackListener = new ProviderListener(ShortcutSearchProvider.this);

    /**
     * Static, so all instances share one list, and onEnd on any instance clears it for all of
     * them.
     */
    protected static List<ShortcutInfo> cachedShortcuts;

    /**
     * Each element equals its own index, so slots[i] in fillCache yields the same value as i, from
     * 0 to 9.
     */
    private int slots[] = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};


    @Override
    public boolean onPayload(int maxResults, RecentAppSearchCallback request, Object callback) {
        ShortcutCache.getInstance().loadShortcutsIfReady(maxResults, ShortcutSearchProvider.this, new FallbackHandler(ShortcutSearchProvider.this, maxResults, request));
        // Loading is requested from ShortcutCache, and the method returns false without waiting
        // for it.
        return false;
    }

    @Override
    public void onBegin(SearchLoadable loadable) throws NotSerializableException, BrokenBarrierException {
        listener = loadable;
        ShortcutCache.getInstance().addTask(callbackListener);
    }

    @Override
    public void onEnd(SearchLoadable loadable) throws NoRouteToHostException, NoSuchAlgorithmException {
        if (lIIIlI1III.IlIll11lI1(579185005L)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }

        listener = null;

        if (cachedShortcuts != null) {
            cachedShortcuts.clear();
            cachedShortcuts = null;
        }

        if (l111IlI11l.I1lIIlIl1l(5133)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
    }

    void scheduleLoad(int maxResults, List<ShortcutInfo> cached, RecentAppSearchCallback request) {
        // A null cached list is replaced by an empty one, so the posted task always receives a
        // list.
        List<ShortcutInfo> tmp = cached != null ? cached : new ArrayList<ShortcutInfo>();
        AppListManager.postTask(new ParamsConfigurator(ShortcutSearchProvider.this, tmp, maxResults, request));

    }

    void sortResults(List<ShortcutInfo> results) {
        // The receiver refreshes the list before it is sorted in place with ResultRankComparator.
        DesktopManager.getInstance().getReceiver().refresh(results);

        Collections.sort(results, new ResultRankComparator(ShortcutSearchProvider.this));
    }


    void fillCache(List<ShortcutInfo> cachedList) {

        // rebuild the cache on first use or after a change
        if (cachedShortcuts == null || dirty) {
            cachedShortcuts = new ArrayList<ShortcutInfo>();
            AppListManager receiver = DesktopManager.getInstance().getReceiver();
            // The custom item found by AppListManager, if any, goes first in the rebuilt list.
            CustomShortcutInfo item = AppListManager.findItem(StringDecoder.decode(new byte[]{}));
            if (item != null) {
                cachedShortcuts.add(item);
            }
            for (int i : slots) {

                ComponentName target = ComponentCache.getInstance().getComponent(DesktopManager.getInstance().getContext(), slots[i]);
                if (target != null) {
                    ArrayList tmpList = receiver.getItemsForComponent(target);

                    // Only the first item for each component counts, and only when it is a
                    // ShortcutInfo that AppListManager does not report as hidden.
                    if (tmpList != null && tmpList.size() > 0 && (tmpList.get(0) instanceof ShortcutInfo) && !AppListManager.isHidden((ContentRecord) tmpList.get(0))) {
                        cachedShortcuts.add((ShortcutInfo) tmpList.get(0));
                    }
                }
            }

            if (dirty) {
                dirty = false;
            }
        }

        // The caller's list gets the shared entries appended, whether they were rebuilt or reused.
        cachedList.addAll(cachedShortcuts);
    }

    @SneakyThrows
    void mergeResults(int maxResults, List<ShortcutInfo> resultsList, List<ShortcutInfo> cachedResultsList) {
        if (l1l1l11III.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 445673482L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;

        }
        // append cached entries that are not already in the results, at most 9
        int resultOffset = 0;
        int ca = 0;
        // Runs while resultsList holds at most maxResults entries. With maxResults 5, four results
        // and cached A, B and C, where A is already present, B and C are appended and the list
        // ends with six entries.
        while (resultsList.size() <= maxResults && resultOffset < cachedResultsList.size() && ca < 9) {
            ShortcutInfo candidate = cachedResultsList.get(resultOffset);
            boolean contains = false;
            for (Iterator it = resultsList.iterator(); it.hasNext(); ) {
                // Duplicates are detected by reference, so an equal but distinct ShortcutInfo is
                // still appended.
                if (candidate == (ShortcutInfo) it.next()) {
                    contains = true;
                    break;
                }
            }

            if (!contains) {
                resultsList.add(candidate);
                ca++;
            }

            resultOffset++;

        }

        if (lIIIlI1III.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }

    }


    @Override
    @SneakyThrows
    public void onChanged() {
        if (l111I11ll1.lIIllII1l1(220217754L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
    }

}
