package app.theme.preview;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.widget.pullrefresh.PullListView;
import loadmore.widget.host.LoadMoreHost;

/**
 * A wallpaper gallery page: its pictures ({@link #pages}) two to a row ({@link #entries}, shown by an
 * {@link ImageGridAdapter}) in a pull-to-refresh list; an empty view when there are none. Scrolled to its end it asks
 * its {@link LoadMoreHost} for the next page. Subclasses fill rows in ({@link #initHolder}, {@link #bindItem}) and
 * arrange the loaded pictures ({@link #setItems}).
 */
public class BaseListView extends FrameLayout implements HeaderView, AbsListView.OnScrollListener,
        PageClickListener {
    final GridMode mode;
    final LoadMoreHost host;
    /** The store page that shows the gallery (a {@link PageOwner}), or null. */
    final Object owner;
    final String bucket;
    final long seriesId;
    final List<CachedPage> pages = new ArrayList<>();
    final List<ImagePair> entries = new ArrayList<>();
    PullListView refreshView;
    ListView listView;
    ImageGridAdapter adapter;
    TextView emptyView;
    int itemWidth;
    int headHeight;
    boolean chooseOnline;
    ScrollListener scrollListener;

    /** A gallery of the series seriesId (as a timeline). */
    public BaseListView(Context context, long seriesId) {
        this(context, GridMode.TIMELINE, null, null, null, seriesId);
    }

    public BaseListView(Context context, GridMode mode, LoadMoreHost host, Object owner, String bucket) {
        this(context, mode, host, owner, bucket, -1L);
    }

    private BaseListView(Context context, GridMode mode, LoadMoreHost host, Object owner, String bucket,
            long seriesId) {
        super(context);
        this.mode = mode;
        this.host = host;
        this.owner = owner;
        this.bucket = bucket;
        this.seriesId = seriesId;
        if (context == null) {
            return;
        }
        refreshView = new PullListView(context);
        listView = refreshView.getListView();
        adapter = new ImageGridAdapter(context, mode);
        adapter.setListener(this);
        itemWidth = adapter.getItemWidth();
        listView.setAdapter(adapter);
        refreshView.setOnScrollListener(this);
        addView(refreshView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setVisibility(View.GONE);
        addView(emptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER));
    }

    /** Whether the gallery offers the server's wallpapers (else the device's). */
    public void setChooseWallpaperOnLine(boolean online) {
        chooseOnline = online;
    }

    /** A row's views were made: subclasses find their extra views. */
    public void initHolder(DateViewHolder holder, View view) {
    }

    /** A row is about to show pair at position: subclasses fill their extra views. */
    public void bindItem(DateViewHolder holder, ImagePair pair, int position) {
    }

    @Override
    public void onItemViewClick(DateViewHolder holder, View view) {
        initHolder(holder, view);
    }

    @Override
    public void onItemClick(DateViewHolder holder, ImagePair pair, int index) {
        bindItem(holder, pair, index);
    }

    /** Shows items (after the shown ones when append); with none the empty view shows. */
    protected void setItems(List<CachedPage> items, boolean append) {
        if (!append) {
            pages.clear();
        }
        if (items != null) {
            pages.addAll(items);
        }
        entries.clear();
        entries.addAll(ImageGridAdapter.pairItems(pages));
        emptyView.setVisibility(pages.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setPairedItems(entries);
        adapter.notifyDataSetChanged();
    }

    /** A page of pictures came (appended to the shown ones when append). */
    protected void onPagesLoaded(List<CachedPage> gallery, boolean append) {
        setItems(gallery, append);
    }

    @Override
    public void setHeadViewHeight(int height) {
        headHeight = height;
        setPadding(getPaddingLeft(), height, getPaddingRight(), getPaddingBottom());
    }

    @Override
    public void setScrollListener(ScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (host != null && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            host.loadMore();
        }
    }
}
