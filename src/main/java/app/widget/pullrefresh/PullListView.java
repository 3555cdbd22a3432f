package app.widget.pullrefresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

/**
 * A list that refreshes when pulled down from its start and asks for more when scrolled to its end.
 * It holds a header frame (shown while pulling and refreshing) above a {@link ListView} made by
 * {@link #createListView}; the list's own calls (adapter, divider, scroll listener, empty view) go to it.
 */
public class PullListView extends LinearLayout implements AbsListView.OnScrollListener {
    private final FrameLayout headerFrame;
    private final ListView listView;
    private final ProgressBar headerProgress;
    private final int refreshHeight;
    private final int touchSlop;

    private RefreshMode mode = RefreshMode.DEFAULT;
    private ActionListener loadListener;
    private AbsListView.OnScrollListener scrollListener;
    private View loadMoreView;
    private boolean headerResizeEnabled = true;
    private boolean canLoadMore;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean pulling;
    private float downY;
    private int lastTotalCount;

    public PullListView(Context context) {
        this(context, null);
    }

    public PullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        refreshHeight = (int) (56 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        headerFrame = new FrameLayout(context);
        headerProgress = new ProgressBar(context);
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(
                (int) (32 * density), (int) (32 * density));
        progressParams.gravity = android.view.Gravity.CENTER;
        headerFrame.addView(headerProgress, progressParams);
        addView(headerFrame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        listView = createListView(context, attrs);
        listView.setOnScrollListener(this);
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** Makes the list this view holds; subclasses may make their own. */
    protected ListView createListView(Context context, AttributeSet attrs) {
        return new ListView(context);
    }

    public ListView getListView() {
        return listView;
    }

    /** The frame above the list, shown while pulling and refreshing; callers may add views to it. */
    public FrameLayout getHeaderFrame() {
        return headerFrame;
    }

    public void setMode(RefreshMode mode) {
        this.mode = mode == null ? RefreshMode.DEFAULT : mode;
    }

    public RefreshMode getMode() {
        return mode;
    }

    /** Whether the header grows with the pull (else it keeps its refreshing height). */
    public void setHeaderResizeEnabled(boolean enabled) {
        this.headerResizeEnabled = enabled;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        if (!canLoadMore) {
            loadingMore = false;
        }
    }

    public void setOnLoadListener(ActionListener listener) {
        this.loadListener = listener;
    }

    /** The view shown at the list's end while more is loading. */
    public void setLoadMoreView(View view) {
        if (loadMoreView != null) {
            listView.removeFooterView(loadMoreView);
        }
        loadMoreView = view;
        if (view != null) {
            listView.addFooterView(view, null, false);
        }
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public ListAdapter getAdapter() {
        return listView.getAdapter();
    }

    public void setDivider(Drawable divider) {
        listView.setDivider(divider);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setEmptyView(View emptyView) {
        listView.setEmptyView(emptyView);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Shows the refreshing header and tells the listener to refresh. */
    public void setRefreshing() {
        startRefresh();
    }

    /** With true, as {@link #setRefreshing()}; with false, ends the refresh and the load of more. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            startRefresh();
        } else {
            this.refreshing = false;
            this.loadingMore = false;
            setHeaderHeight(0);
        }
    }

    /** Ends the refresh and the load of more. */
    public void onRefreshComplete() {
        setRefreshing(false);
    }

    /** The load ended (FinishTask, after its least time): the refresh and the load of more end. */
    public void finishLoading() {
        setRefreshing(false);
    }

    /** The items came (ThemeListCallback): the refresh and the load of more end. */
    public void onLoadComplete() {
        setRefreshing(false);
    }

    /** A load failed: the refresh and the load of more end, so the list may ask again. */
    public void onLoadFailed() {
        setRefreshing(false);
    }

    private void startRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        setHeaderHeight(refreshHeight);
        if (loadListener != null) {
            loadListener.onRefresh();
        }
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = headerFrame.getLayoutParams();
        params.height = Math.max(0, height);
        headerFrame.setLayoutParams(params);
    }

    private boolean listAtStart() {
        if (listView.getChildCount() == 0) {
            return true;
        }
        return listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() >= listView.getPaddingTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode != RefreshMode.DISABLED && !refreshing && listAtStart() && event.getY() - downY > touchSlop) {
                    pulling = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pulling) {
            return super.onTouchEvent(event);
        }
        float distance = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int height = (int) (distance / 2);
                setHeaderHeight(headerResizeEnabled ? height : Math.min(height, refreshHeight));
                return true;
            case MotionEvent.ACTION_UP:
                pulling = false;
                if (distance / 2 >= refreshHeight) {
                    startRefresh();
                } else {
                    setHeaderHeight(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                setHeaderHeight(refreshing ? refreshHeight : 0);
                return true;
            default:
                return true;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        if (totalItemCount != lastTotalCount) {
            // new items came in: the last load of more is over
            lastTotalCount = totalItemCount;
            loadingMore = false;
        }
        if (canLoadMore && !loadingMore && !refreshing && totalItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loadingMore = true;
            if (loadListener != null) {
                loadListener.onLoadMore();
            }
        }
    }
}
