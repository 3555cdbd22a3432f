/*
 * Shows a page of list items two to a row in a pull-to-refresh list, with a load-more footer and a
 * notice view that is shown when a load fails. The constructor inflates and wires the views, then
 * shows a cached page or starts the refresh spinner. Loads go through PageLoader into
 * RefreshListener, and the list's callbacks call back into displayThemes, cacheThemes,
 * refreshRecent and createEmptyView. appendItems rebuilds the ItemPair rows that the adapter
 * draws. A tap on either half of a row pushes a PagedResultView for that item onto the
 * StackActivity.
 */
package app.ads.loader2;

import app.stats.Tracker;

import app.system.packages.Logger;

import app.log2.AppLog;

import app.theme.preview.LoadCallback;
import app.theme.preview.ScrollListener;
import app.theme.preview.HeaderView;
import app.theme.preview.SizedColorDrawable;
import app.theme.preview.AdLauncher2;

import app.ui.gallery2.ItemGridAdapter;

import lombok.SneakyThrows;
import app.ui.gallery2.ItemPair;
import app.ui.gallery2.PairItemView;

import app.page.loader.PageLoader;

import app.ui.dialog2.StackActivity;

import app.ui.widget3.ProgressDrawable;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lll11IIIlI;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.MainHandler;

import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.KeyManagementException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.util.ArrayList;
import java.util.List;

import throttle.CallThrottler;

import app.widget.pullrefresh.RefreshMode;
import app.widget.pullrefresh.PullListView;

import util.strings.text.StringDecoder;

import app.data.items.ListItem;

import app.cache.loader2.CacheResult;

import app.image.source.ImageUrlSource;

public class LoadMoreListLayout extends FrameLayout implements HeaderView,
        View.OnClickListener, AbsListView.OnScrollListener, ImageUrlSource {

    private static final String TAG = StringDecoder.decode(new byte[]{});
    private static final FrameLayout.LayoutParams FULL_SIZE_PARAMS =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

    protected PullListView listView;
    /** The list as what asks for more and holds the loading state (ThemeListCallback). */
    PullListView loadMoreController;
    private RefreshListener refreshListener;
    protected View noticeView;
    /**
     * 加载更多时的view
     */
    protected View loadMoreView;
    private ProgressBar progressBar;
    private TextView statusText;
    protected ItemGridAdapter adapter;

    /**
     * Set after the first cache read even when the cache was empty, so the cache is read at most
     * once.
     */
    private boolean loaded = false;
    /**
     * {@code true}表示还有数据可以下载，{@code false}表示已经加载完毕。
     */
    protected boolean hasMore = false;
    /**
     * The same list object is handed to the adapter, so rows are changed in place and the adapter
     * is then notified.
     */
    protected List<ItemPair> pairs = new ArrayList<ItemPair>();
    private SizedColorDrawable divider;
    private String title;
    private PageLoader dataLoader;
    /**
     * Working copy of the items shown. appendItems clears it before copying in the new items.
     */
    private ArrayList<ListItem> items = new ArrayList<>();
    protected StackActivity activity;
    Context context;
    protected long startTime;
    protected ListResult scrollCallback = null;

    public LoadMoreListLayout(Context context, StackActivity activity, String title, LoadCallback callback) {
        super(context);
        AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + title);
        this.title = title;
        this.context = context;
        this.activity = activity;
        // Inflated with a null parent, so the XML root's layout params are dropped and
        // FULL_SIZE_PARAMS are applied by addView instead.
        listView = (PullListView) LayoutInflater.from(getContext()).inflate(
                R.layout.t5, null);
        // The same object as listView under a second name.
        loadMoreController = listView;
        listView.setHeaderResizeEnabled(true);
        addView(listView, FULL_SIZE_PARAMS);
        listView.setOnScrollListener(this);

        noticeView = LayoutInflater.from(getContext()).inflate(
                R.layout.qf, null);
        TextView msgView = noticeView.findViewById(R.id.aq6);
        msgView.setTextColor(getResources().getColorStateList(
                R.drawable.akg));
        noticeView.setOnClickListener(this);

        refreshListener = new RefreshListener(this);

        loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.vd,
                null);
        progressBar = loadMoreView.findViewById(R.id.aco);
        progressBar.setIndeterminateDrawable(new ProgressDrawable(getContext(), 3, 1));
        statusText = loadMoreView.findViewById(R.id.acp);
        statusText.setOnClickListener(this);

        listView.setLoadMoreView(loadMoreView);
        listView.setMode(RefreshMode.PULL_FROM_START);
        // Load-more starts off and stays off until something enables it again. showEmptyState also
        // turns it off.
        listView.setCanLoadMore(false);
        adapter = new ItemGridAdapter(getContext(), pairs, this);
        listView.setAdapter(adapter);
        listView.setOnLoadListener(new ThemeCallback(this));

        int left = AdLauncher2.dpToPx(getContext(), 1.0F);
        divider = new SizedColorDrawable(left, left);
        divider.setColor(0xFFFFFF);
        listView.setDivider(null);
        dataLoader = new PageLoader();
        // Runs last because appendItems notifies the adapter, which must already be set on the
        // list.
        loadCachedData();
    }

    public void loadCachedData() {
        try {
            AppLog.debug(TAG, StringDecoder.decode(new byte[]{}) + loaded);
            if (!loaded) {
                CacheResult result = dataLoader.getCachedPage();
                // With no cached page or no items, the list shows its refreshing state instead of
                // rows.
                if (result == null || result.getItems() == null) {
                    listView.setRefreshing();
                } else {
                    hasMore = result.hasMore();
                    appendItems(result.getItems(), false);
                }
                loaded = true;
            }
            if (lI1l1lIlIl.lIlIIllll1(329276799L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onRefresh() {
        // Only records a tracker event tagged with the page title; no load is started from here.
        Tracker.logEventDetailed(6, -1, -1, -1, title, "");
        if (androidx.core.widget.lI1l1lIlIl.II1l11lII1(305463337L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        try {
            if (Illl1llIIl.I1lIIlIl1l(7446)) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }
            if (IIIl1I11Il.I1I1l1IlII(331695217L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (androidx.core.widget.lIIl1Il1I1.IlIll1III1(481888263L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            // A click whose view id the throttler rejects is dropped, which stops quick repeated
            // taps on the same view.
            if (CallThrottler.throttle(v.getId())) {
                return;
            }
            switch (v.getId()) {
                case R.id.acp:// 重新载入
                    // Swaps the footer's status text for its spinner.
                    progressBar.setVisibility(View.VISIBLE);
                    statusText.setVisibility(View.GONE);
                    onRetryClickedPlaceholder();
                    break;
                case R.id.aq3:// 点击错误
                    // Hides the failure notice and requests the data again.
                    noticeView.setVisibility(View.GONE);
                    attachRefreshListener();
                    break;
                // The left and right halves of a row.
                case R.id.a6l:
                case R.id.a6p:
                    openItem(v);
                    break;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void openItem(View v) throws UnknownServiceException {
        Object tag = v.getTag();
        ListItem item = null;
        String key = null;
        // The row view's tag must be a PairItemView. Id a6l selects the left item and any other id
        // the right one.
        if (tag instanceof PairItemView) {
            if (v.getId() == R.id.a6l) {
                item = ((PairItemView) tag).leftItem;
            } else {
                item = ((PairItemView) tag).rightItem;
            }
        }
        // A missing item ends the tap here. This happens on the empty right half of an odd last
        // row, whose right item is null.
        if (item == null) {
            if (lII11l1Il1.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        key = item.key;
        // getContext() must be a StackActivity, or these casts throw ClassCastException. The new
        // page is given the item's key, label and footer flag.
        PagedResultView view = new PagedResultView(getContext(), (StackActivity)getContext(), 
                key, item.label,  item.footer, true, null);
        ((StackActivity) getContext()).pushPage(view);
        if (lIIIlI1III.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 872363349L)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 用于接收用户点击界面时，重新下载数据
     */
    final void attachRefreshListener() throws NoRouteToHostException {
        if (l11IIl1l11.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 307650934L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        // Loader and listener are rebuilt if missing, so this works after either has been cleared.
        if (dataLoader == null) {
            dataLoader = new PageLoader();
        }
        if (refreshListener == null) {
            refreshListener = new RefreshListener(this);
        }
        // The result goes to refreshListener, which holds this layout.
        dataLoader.requestCached(refreshListener);
    }

    /** Nothing more to load: the list stops asking for more and the footer's progress goes. */
    final void showEmptyState() {
        listView.setCanLoadMore(false);
        progressBar.setVisibility(View.GONE);
    }

    final void onRetryClickedPlaceholder() {
    }

    final void onRetryClicked() {
        if (I1l11IlI11.I1lIIlIl1l(952569823L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        // The footer shows a fixed status string in place of the spinner. Because the text is made
        // unclickable, the retry branch in onClick cannot fire from it until clickable is set
        // again.
        progressBar.setVisibility(View.GONE);
        statusText.setVisibility(View.VISIBLE);
        statusText.setClickable(false);
        statusText.setText(R.string.avg);
    }

    final boolean appendItems(List<ListItem> items, boolean append) throws IOException, CertificateEncodingException {
        if (time.temporal.internal.lI1l1lIlIl.I1IIIIlIII(160673381L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        // The only false return. items is set at construction and not reassigned here, so in
        // practice the method returns true.
        if (this.items == null) {
            return false;
        }
        this.items.clear();
        Logger.log(TAG, StringDecoder.decode(new byte[]{}));
        if (!append) {
            // Without append the old rows go. With append, new rows follow the old ones, and an
            // old half-filled last row stays half-filled.
            pairs.clear();
        }
        if (items != null) {
            this.items.addAll(items);
        }
        int size = this.items.size();
        List<ListItem> pageItems = new ArrayList<ListItem>();
        // pageItems ends up holding every item, and fillPairs runs once, at the last index. An
        // empty input skips fillPairs, so the rows are unchanged, or empty when append is false.
        for (int i = 0; i < size; i++) {
            pageItems.add(this.items.get(i));
            if (i == size - 1 && !pageItems.isEmpty()) {
                fillPairs(pageItems);
            }
        }
        adapter.notifyDataSetChanged();
        return true;
    }

    private void fillPairs(List<ListItem> items) throws IOException, CertificateEncodingException {
        if (III1l1Il11.I11111111I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
        AppLog.debug(TAG, StringDecoder.decode(new byte[]{}) + items);
        // With 5 items, max is 2, giving the pairs (0,1) and (2,3). The remainder 1 then adds (4,
        // null).
        int max = items.size() / 2;
        ListItem left = null;
        ListItem right = null;
        // 1、add pairs
        for (int i = 0; i < max; i++) {
            left = items.get(2 * i);
            right = items.get(2 * i + 1);
            ItemPair pair = new ItemPair(left, right);
            pairs.add(pair);
        }
        // 2、add odd items
        int remainder = items.size() % 2;
        if (remainder != 0) {
            // A remainder of 2 can only be 0 or 1, so this test is always true when reached.
            if (remainder == 1) {// odd
                left = items.get(items.size() - 1);
                right = null;
            }
            ItemPair pair = new ItemPair(left, right);
            pairs.add(pair);
        }
        if (lll11IIIlI.IlIIllIlIl(404060932L)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Adds one footer-flagged entry at the end of the given list. Its icon is the drawable's
     * resource id written as decimal text.
     */
    final void addFooterItem(List<ListItem> items) {
        if (items == null) {
            // A list made here is local, so the caller does not see the added item.
            items = new ArrayList<ListItem>();
        }
        ListItem item = new ListItem();
        item.key = StringDecoder.decode(new byte[]{});
        item.label = context.getString(R.string.io);
        item.icon = String.valueOf(R.drawable.hc);
        item.footer = true;
        items.add(item);
    }

    final void scheduleMinimumDelay() {
        try {
            // Keeps at least 200 ms between startTime and FinishTask. Started 50 ms ago, the task
            // waits 150 ms. At 200 ms or more it waits 0. startTime must already be set by the
            // caller.
            long duration = System.currentTimeMillis() - startTime;
            boolean delay = duration > 200;
            long attenuation = delay ? 0 : 200 - duration;
            MainHandler.postDelayed(0, new FinishTask(this), attenuation);
            if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 5823)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void setScrollY(int value) {
        try {
            if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[]{}), 5767)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void setScrollListener(ScrollListener listener) {
        try {
            if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void setHeadViewHeight(int height) {
        if (listView != null) {
            FrameLayout frame = listView.getHeaderFrame();
            ViewGroup.LayoutParams params = frame.getLayoutParams();
            // The header frame sits inside the list, so new params are AbsListView.LayoutParams.
            // Existing params are changed in place and set again, which requests a new layout.
            if (params == null) {
                params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            } else {
                params.height = height;
            }
            frame.setLayoutParams(params);
        }
    }

    // ---- what the theme list's callbacks (ThemeListCallback, EmptyViewUpdater, RefreshRunnable3) call ----

    /** Shows the themes in place of the rows there were. */
    final void createList(List<ListItem> themes) {
        // Same as displayThemes with append false, so the old rows are cleared.
        displayThemes(themes, false);
    }

    /** Shows the themes; append adds them after the rows shown. */
    @SneakyThrows
    final void displayThemes(List<ListItem> themes, boolean append) {
        appendItems(themes, append);
    }

    /** Keeps the themes as the page's items. */
    final void cacheThemes(List<ListItem> themes) {
        // The next appendItems clears this list first, so what is stored here is replaced on the
        // next display.
        items.clear();
        if (themes != null) {
            items.addAll(themes);
        }
    }

    /** Redraws the rows (the theme in use among them). */
    final void refreshRecent() {
        adapter.notifyDataSetChanged();
    }

    /** Loads the page again. */
    @SneakyThrows
    final void refresh() {
        attachRefreshListener();
    }

    /** The page's frame, which the notice view is shown in, and the theme the page's views are drawn with. */
    final ViewGroup root = this;
    final Resources.Theme theme = getContext().getTheme();

    /** A load failed: the notice view (a click on it loads again) shows in root as the list's empty view. */
    final void createEmptyView(Context context, ViewGroup root, Resources.Theme theme) {
        // The notice view is added only once. Adding it to a second parent after a repeated
        // failure would throw IllegalStateException.
        if (noticeView.getParent() == null) {
            root.addView(noticeView, FULL_SIZE_PARAMS);
        }
        noticeView.setVisibility(View.VISIBLE);
        // The list shows this view while its adapter is empty and hides it once rows exist. The
        // context and theme parameters are not read.
        listView.setEmptyView(noticeView);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
