/*
 * Builds one list page that refreshes on pull, loads further pages through a footer, and shows a
 * tinted placeholder when a refresh comes back empty. The constructor inflates the layout, wires
 * the PullListView to its adapter and footer, starts refreshing and attaches a LoadMoreListener.
 * That listener sends first-load, refresh and load-more requests to ItemLoader through
 * PageResultCallback objects kept in refreshTask and loadTask. The items list is either replaced
 * or extended by updateItems and then handed to the adapter. The footer methods switch between a
 * spinner, a fixed "no more" text and a clickable retry text, and clicks on the retry text or the
 * placeholder send a new request.
 */
package app.feed.list;

import app.ui.widget3.TintStateDrawable;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.l1I11lII11;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.ThreadUtils;

import java.io.UTFDataFormatException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.List;

import app.widget.pullrefresh.RefreshMode;
import app.widget.pullrefresh.PullListView;

import util.strings.text.StringDecoder;

import app.cache.loader2.CachePolicy;

/**
 * 加载更多视图
 */
public class LoadMoreLayout extends FrameLayout implements View.OnClickListener {
    PullListView listView;
    ItemListAdapter itemAdapter;
    View emptyView;
    private View loadMoreView;
    /**
     * The one list passed to the adapter on every update; requestLoadMore sends nothing while it
     * is empty, so paging needs a first page to be present.
     */
    private List<LauncherItem> items = new ArrayList<LauncherItem>();
    /**
     * Read by LoadMoreListener.onLoadMore: when true, the footer shows the no-more text and no
     * request is sent.
     */
    boolean noMore = false;
    /**
     * Read by LoadMoreListener.onRefresh to choose between creating refreshTask for a first load
     * and reusing it for a refresh.
     */
    boolean firstLoad = true;
    private ProgressBar progressBar;
    private TextView loadMoreText;
    long loadStartTime;
    /**
     * Stamped whenever a refresh is sent; showItemsDelayed measures from it so results appear no
     * sooner than 200 ms after the request.
     */
    long lastLoadTime;
    Context context;

    public LoadMoreLayout(Context context) {
    	super(context);
    	this.context = context;
        initViews();
    }

    private void initViews() {
        // Attaching to this frame makes the inflated children part of this view, which is what
        // lets findViewById find the list below.
        LayoutInflater.from(getContext()).inflate(R.layout.k_, this, true);

        // The footer is inflated without a parent because the list view takes it through
        // setLoadMoreView.
        loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.vd, null);
        progressBar = loadMoreView.findViewById(R.id.aco);
        loadMoreText = loadMoreView.findViewById(R.id.acp);
        // Only the text is clickable, and onClick recognises it by the id R.id.acp.
        loadMoreText.setOnClickListener(this);

        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.qf, null);
        emptyView.setOnClickListener(this);  
        
        // Both entries of the colour and mode arrays are the same, so whichever entry
        // TintStateDrawable applies gives the same tint; SRC_IN keeps the icon's alpha shape and
        // replaces its colours.
        int tintColor = -9079435;
        Drawable emptyDrawable = getResources().getDrawable(R.drawable.zw);
        TintStateDrawable tintStateDrawable = new TintStateDrawable(
        		emptyDrawable,
        		new int[] { tintColor, tintColor },
    			new PorterDuff.Mode[] { PorterDuff.Mode.SRC_IN, PorterDuff.Mode.SRC_IN }
    		);
        ((ImageView)emptyView.findViewById(R.id.ap3)).setImageDrawable(tintStateDrawable);
        ((TextView)emptyView.findViewById(R.id.aq6)).setTextColor(getResources().getColorStateList(R.drawable.akg));
        
        listView = findViewById(R.id.aat);
        itemAdapter = new ItemListAdapter(getContext());
        listView.setMode(RefreshMode.DEFAULT);
        listView.setLoadMoreView(loadMoreView);
        listView.setAdapter(itemAdapter);
        listView.setHeaderResizeEnabled(true);
        listView.setCanLoadMore(true);
        listView.setRefreshing();
        bindLoadListener();
        if (lI1lII1Il1.I1lIIlIl1l(7862)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
    }
    
    private void bindLoadListener() {
        listView.setOnLoadListener(new LoadMoreListener(this));
    }

    /**
     * 追加项目并通知变化
     */
    final boolean appendItems(List<LauncherItem> itemList) {
        try {
            // Null or empty input returns false without touching the list. Otherwise updateItems
            // runs in append mode, so existing items stay and the placeholder is never shown from
            // here.
            if (!(itemList == null || itemList.size() == 0)) {
                boolean updated = updateItems(itemList, true);
                if (l1I11lII11.lIIllII1l1(672509203L)) {
                    throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
                }
                return updated;
            }
            return false;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final void showItemsDelayed(List<LauncherItem> newItems) {
        try {
            if (lI1l1lIIIl.IlIIllIlIl(2319)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            long currentTime = System.currentTimeMillis();
            long timeDiff = currentTime - this.lastLoadTime;
            // Example: a refresh stamped 50 ms ago gives a delay of 150, so the refresh end runs
            // at 150 ms and the item task at 300 ms. A refresh 500 ms ago, or a lastLoadTime never
            // stamped (0), gives a delay of 0, so the tasks run at 0 and 150 ms.
            long delay = timeDiff > 200 ? 0 : 200 - timeDiff;
            ThreadUtils.postDelayed(0, new LoadRunnable(this), delay);
            ThreadUtils.postDelayed(0, new LoadListTask(this, newItems), 150 + delay);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 更新项目并通知变化
     */
    final boolean updateItems(List<LauncherItem> itemList, boolean shouldAppend) {
        // Replace mode clears first. An empty or null result then leaves the list empty, registers
        // the placeholder as the list's empty view and returns false. A non-empty result resets
        // the list mode to DEFAULT before the items are added.
        if (!shouldAppend) {
            this.items.clear();
            if (itemList == null || itemList.size() == 0) {
                this.emptyView.setVisibility(VISIBLE);
                listView.setEmptyView(this.emptyView);
                if (l1Illll1ll.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 8600)) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }
            listView.setMode(RefreshMode.DEFAULT);
        }
        // In append mode itemList must be non-null, because addAll on null throws; appendItems
        // checks this before calling.
        items.addAll(itemList);
        itemAdapter.setItems(items);
        itemAdapter.notifyDataSetChanged();
        return true;
    }

    /**
     * 请求加载更多
     */
    final void requestLoadMore() {
        // A new callback tagged LOAD_MORE is made for every request and kept in loadTask,
        // replacing the one from the previous page.
        if (!(this.items == null || this.items.size() <= 0)) {
            this.loadTask = new PageResultCallback(this, CachePolicy.LOAD_MORE);
            ItemLoader.getInstance().loadDefault(this.loadTask, CachePolicy.LOAD_MORE, null);
        }
    }

    /**
     * 显示没有更多
     */
    final void showNoMore() {
        if (this.progressBar != null && this.loadMoreText != null) {
            this.progressBar.setVisibility(GONE);
            this.loadMoreText.setVisibility(VISIBLE);
            // Made non-clickable so tapping the no-more text does not send another request through
            // onClick.
            this.loadMoreText.setClickable(false);
            this.loadMoreText.setText(R.string.avg);
        }
    }
    
    /**
     * 显示正在加载
     */
    final void showLoading() {
        if (I1III1llll.I1lIIlIl1l(7317)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }

        if (this.progressBar != null && this.loadMoreText != null) {
            this.progressBar.setVisibility(VISIBLE);
            this.loadMoreText.setVisibility(GONE);
        }
    }

    /**
     * 显示重试
     */
    final void showRetry() throws CertificateNotYetValidException {
        if (this.progressBar != null && this.loadMoreText != null) {
            this.progressBar.setVisibility(GONE);
            this.loadMoreText.setVisibility(VISIBLE);
            // Made clickable so a tap reaches the R.id.acp case in onClick, which shows the
            // spinner and requests the page again.
            this.loadMoreText.setClickable(true);
            this.loadMoreText.setText(R.string.a6p);
        }

        if (Il1IIl1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 601126826L)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.acp:
                progressBar.setVisibility(VISIBLE);
                loadMoreText.setVisibility(GONE);
                requestLoadMore();
                return;
            case R.id.aq3:
                emptyView.setVisibility(GONE);
                // A retry from the placeholder works only after onRefresh has created refreshTask.
                // It reuses that callback as a REFRESH and stamps lastLoadTime, so the 200 ms gap
                // counts from this click.
                if (refreshTask != null) {
                    lastLoadTime = System.currentTimeMillis();
                    refreshTask.setLoadType(CachePolicy.REFRESH);
                    ItemLoader.getInstance().loadDefault(refreshTask, CachePolicy.REFRESH, null);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Throws the given Throwable unchanged. The unchecked generic cast lets checked exceptions
     * pass through methods that don't declare them, and the RuntimeException return type only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

	/**
	 * 首次加载与刷新回调
	 */
	PageResultCallback refreshTask;

	/**
	 * 加载更多回调
	 */
    private PageResultCallback loadTask;
}
