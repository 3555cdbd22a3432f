/*
 * Shows a titled grid of trending search entries in a six-span RecyclerView. loadTrendingData asks
 * the active TrendingSearchApi for ten entries and hides the view if none is active; updateItems
 * drops nulls, repeats short lists up to ten, rebuilds a parallel list of SearchItemHolder objects
 * and hands the padded list to the TrendingAdapter. buildItemViews splits that list into rows of
 * three and two and marks one random holder per row with pool labels. The recycler and adapter are
 * created in onFinishInflate, so loading and clearing only work after inflation.
 */
package app.search.trending;

import app.ads.AdLog;

import app.ui.util.SearchThemeApplier;

import ads.nativecore.StringIds;
import ads.nativecore.ViewIds;
import ads.nativecore.SdkManager;
import ads.nativecore.LauncherResourceIds;

import app.search.ui.SearchView;
import app.search.ui.TrendingSearchApi;
import app.search.ui.ThemeManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lI1l1lIIIl;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.king.business.sdk.search.model.TrendingSearchData;
import com.king.business.sdk.search.model.SearchEntry;
import com.king.business.sdk.utils.LogUtils2;
import com.king.business.sdk.utils.EventType;

import java.io.InvalidObjectException;
import java.io.UTFDataFormatException;
import java.security.InvalidKeyException;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class TrendingSearchView2 extends LinearLayout {
    public static final String defaultLabel = StringDecoder.decode(new byte[]{});
    public static final String defaultSubLabel = StringDecoder.decode(new byte[]{});
    public static final String defaultTag = StringDecoder.decode(new byte[]{});
    public static final String fallbackTag = StringDecoder.decode(new byte[]{});
    /**
     * The two pools are read with the same index in highlightRandomItem, so entry n of this pool
     * goes with entry n of subLabelPool.
     */
    private static final String[] labelPool = {  };
    private static final String[] subLabelPool = {  };
    private TrendingAdapter adapter;
    private GridLayoutManager layoutManager;
    private RecyclerView recyclerView;
    SearchView searchController;
    private TextView titleView;
    /**
     * One holder per entry of the padded list, index for index; rebuilt by buildItemViews and
     * cleared together with the adapter's data.
     */
    List<SearchItemHolder> items = new ArrayList();

    public TrendingSearchView2(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public TrendingSearchView2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public TrendingSearchView2(Context context) {
        super(context);
    }

    @Override // android.view.View
    protected void onFinishInflate() {
        if (lII11l1Il1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 9428)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        super.onFinishInflate();
        // Runs after the child views exist; recyclerView and adapter stay null until then, so
        // updateItems and clearItems must not be called earlier.
        setupViews();
    }

    private void setupViews() {
        this.recyclerView = findViewById(ViewIds.search_trending_recyclerview);
        this.recyclerView.setHasFixedSize(true);
        // Six spans per row; how many each item takes is decided by MixedSpanSizeLookup, which
        // receives this view.
        this.layoutManager = new GridLayoutManager(getContext(), 6);
        this.layoutManager.setAutoMeasureEnabled(true);
        this.layoutManager.setSpanSizeLookup(new MixedSpanSizeLookup(this));
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.adapter = new TrendingAdapter(this);
        this.recyclerView.setAdapter(this.adapter);
        this.titleView = findViewById(ViewIds.title);
        this.titleView.setText(getResources().getString(StringIds.search_everyone_search));
        SearchThemeApplier.getInstance().applyTextColor(this.titleView, LauncherResourceIds.SearchThemeAttr_search_text_color_card_title);
    }

    public void setSearchController(SearchView searchView) {
        if (lIIl11IIlI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 169258274L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        this.searchController = searchView;
    }

    private void updateItems(List<TrendingSearchData> list) throws InvalidObjectException {
        try {
            if (llIll1I1I1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 1487585814L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            logDebug(StringDecoder.decode(new byte[]{}) + (list != null ? list.size() : 0));
            // A null or empty list clears the holders and gives the adapter null data, the same
            // reset that clearItems performs.
            if (list == null || list.size() == 0) {
                this.items.clear();
                this.adapter.setItems(null);
                this.adapter.notifyDataSetChanged();
                return;
            }
            LogUtils2.log(StringDecoder.decode(new byte[]{}));
            // Null entries are dropped before padding, so an all-null list reaches buildItemViews
            // and the adapter as an empty, non-null list.
            ArrayList nonNullItems = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                TrendingSearchData trendingSearchData = list.get(i);
                if (trendingSearchData != null) {
                    nonNullItems.add(trendingSearchData);
                }
            }
            List paddedItems = new ArrayList(nonNullItems);
            int size = nonNullItems.size();
            // Repeat the entries until at least ten are present
            if (size > 0 && size < 10) {
                while (paddedItems.size() < 10) {
                    int count = 10 - paddedItems.size();
                    if (count > size) {
                        count = size;
                    }
                    paddedItems.addAll(paddedItems.subList(0, count));
                }
            }
            // Holders are rebuilt before the adapter receives the list, so both line up index for
            // index when notifyDataSetChanged triggers binding.
            buildItemViews(paddedItems);
            this.adapter.setItems(paddedItems);
            this.adapter.notifyDataSetChanged();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void loadTrendingData(boolean refresh) throws InvalidObjectException, InvalidKeyException, UnrecoverableKeyException {
        if (lI1l1lIIIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 203219292L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        // Without an active TrendingSearchApi the whole view is set to GONE; otherwise ten entries
        // are requested and passed to updateItems.
        TrendingSearchApi trendingApi = SdkManager.getInstance().getNavigator().getActiveView();
        if (trendingApi == null) {
            setVisibility(View.GONE);
        } else {
            updateItems(trendingApi.getTrendingSearchDataList(10));
        }
    }

    public void clearItems() {
        this.items.clear();
        this.adapter.setItems(null);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Linear search by keyword using TextUtils.equals, which treats two null keywords as equal;
     * returns the first match or -1. The searched entry and every list entry must be non-null,
     * since getKeyword is called on each.
     */
    final int indexOfItem(TrendingSearchData trendingSearchData, List<TrendingSearchData> list) {
        Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + trendingSearchData.getKeyword());
        for (int i = 0; i < list.size(); i++) {
            TrendingSearchData trendingSearchData2 = list.get(i);
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + trendingSearchData2.getKeyword() + StringDecoder.decode(new byte[]{}));
            if (TextUtils.equals(trendingSearchData.getKeyword(), trendingSearchData2.getKeyword())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Logs an event carrying str and the selected entry's title only when a selected SearchEntry,
     * a search controller and its searchSource all exist and SdkManager.enabled is true.
     */
    private void reportEvent(String str) throws UTFDataFormatException {
        SearchEntry selected = ThemeManager.getInstance().getSelected();
        if (selected == null || this.searchController == null || this.searchController.searchSource == null) {
            if (lI1l1lIlIl.Il1l111lII(7197)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
        } else if (SdkManager.enabled) {
            AdLog.log(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), EventType.fromSource(this.searchController.searchSource), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), str, StringDecoder.decode(new byte[]{}), selected.getTitle(), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    private void buildItemViews(List<TrendingSearchData> list) {
        // Every holder starts with the default label, sub-label and tag; highlightRandomItem then
        // overrides one holder per row.
        this.items.clear();
        for (TrendingSearchData trendingSearchData : list) {
            SearchItemHolder searchItemHolder = new SearchItemHolder(this);
            searchItemHolder.keyword = defaultLabel;
            searchItemHolder.label = defaultSubLabel;
            searchItemHolder.query = defaultTag;
            this.items.add(searchItemHolder);
        }
        logDebug(StringDecoder.decode(new byte[]{}) + list.size() + StringDecoder.decode(new byte[]{}) + this.items.size());
        // Rows alternate between three and two entries
        int rowSize = 3;
        int row = 0;
        int start = 0;
        while (start < list.size()) {
            logDebug(StringDecoder.decode(new byte[]{}) + start + StringDecoder.decode(new byte[]{}) + rowSize + StringDecoder.decode(new byte[]{}) + row);
            // The last row is shortened to what remains, e.g. eleven entries leave a single-entry
            // fifth row starting at 10.
            if (start + rowSize > list.size()) {
                rowSize = list.size() - start;
            }
            int end = rowSize + start;
            highlightRandomItem(list.subList(start, end), start, row);
            row++;
            rowSize = row % 2 == 0 ? 3 : 2;
            start = end;
        }
    }

    private void highlightRandomItem(List<TrendingSearchData> list, int offset, int row) {
        int selectedIndex;
        int size = list.size();
        List enabledIndices = new ArrayList();
        for (int i = 0; i < size; i++) {
            TrendingSearchData trendingSearchData = list.get(i);
            // Indices are stored as offset plus position in the row, so they index this.items
            // directly.
            if (trendingSearchData != null && trendingSearchData.isEnabled()) {
                enabledIndices.add(Integer.valueOf(offset + i));
            }
        }
        logDebug(StringDecoder.decode(new byte[]{}) + enabledIndices.toString());
        Random random = new Random();
        // With no enabled entry any position in the row may be chosen; otherwise only enabled
        // ones, e.g. a row starting at 5 with enabled entries at 5 and 7 yields 5 or 7.
        if (enabledIndices.size() == 0) {
            selectedIndex = random.nextInt(list.size()) + offset;
        } else if (enabledIndices.size() >= 1) {
            selectedIndex = ((Integer) enabledIndices.get(random.nextInt(enabledIndices.size()))).intValue();
        } else {
            selectedIndex = -1;
        }
        logDebug(StringDecoder.decode(new byte[]{}) + selectedIndex);
        // The bounds check keeps the chosen index inside the holder list.
        if (selectedIndex != -1 && selectedIndex < this.items.size()) {
            SearchItemHolder searchItemHolder = this.items.get(selectedIndex);
            // The pool entry depends only on the row number, wrapping at the pool length, and the
            // chosen holder's tag becomes fallbackTag instead of defaultTag.
            int poolIndex = row % labelPool.length;
            searchItemHolder.keyword = labelPool[poolIndex];
            searchItemHolder.label = subLabelPool[poolIndex];
            searchItemHolder.query = fallbackTag;
        }
    }

    // Debug logging is disabled
    private void logDebug(String str) {
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
