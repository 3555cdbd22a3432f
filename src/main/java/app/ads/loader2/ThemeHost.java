package app.ads.loader2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.launcher.light.theme3d.R;

import java.util.ArrayList;
import java.util.List;

import app.data.items.ListItem;
import app.page.loader.PageLoader;
import app.page.loader.ResultCallback;
import app.theme.preview.LoadCallback;
import app.theme.preview.ScrollListener;
import app.ui.dialog2.StackActivity;

import lombok.SneakyThrows;

/**
 * The theme store's tabbed page on a StackActivity: the tabs (store pages and category lists) come from PageLoader
 * through ResultCallback2; each tab's page (PagedResultView or LoadMoreListLayout) is made by the ThemePagerAdapter
 * and kept in pageViews. The indicator shows while the tabs load; a theme apply started from a tab (ThemeApplyTask3)
 * reports a failure as message 1 to the handler.
 */
public class ThemeHost extends FrameLayout implements LoadCallback, ScrollListener {
    static final int MSG_APPLY_FAILED = 1;

    /** The StackActivity the page is on (as a Context for ResultCallback2). */
    final Object context;
    final StackActivity activity;
    final SparseArray<View> pageViews = new SparseArray<>();
    final Handler handler;
    final ViewPager pager;
    final View indicator;
    ThemePagerAdapter container;
    /** The last page list a ResultPoster delivered (ResultApplier). */
    java.util.List value;

    public ThemeHost(Context context) {
        super(context);
        this.context = context;
        this.activity = context instanceof StackActivity ? (StackActivity) context : null;
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_APPLY_FAILED) {
                    Toast.makeText(getContext(), R.string.auj, Toast.LENGTH_SHORT).show();
                }
            }
        };
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new ProgressBar(context);
        indicator.setVisibility(View.GONE);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        loadPages();
    }

    /** Asks PageLoader for the tabs; ResultCallback2 lays them out on the main thread. */
    @SneakyThrows
    void loadPages() {
        ResultCallback2 callback = new ResultCallback2(this);
        new PageLoader().requestCached(new ResultCallback() {
            @Override
            public void onLoaded(List items) {
                callback.onLoaded(items);
            }

            @Override
            public void onFailed(String message) {
                callback.onStatus(message);
            }
        });
    }

    /** Shows the tabs: one page each, made when first shown. */
    void setPages(List<ListItem> pages) {
        indicator.setVisibility(View.GONE);
        pageViews.clear();
        container = new ThemePagerAdapter(this, new ArrayList<>(pages));
        pager.setAdapter(container);
    }

    /** Loads the tab shown again. */
    void refresh() {
        View page = pageViews.get(pager.getCurrentItem());
        if (page instanceof app.image.source.ImageUrlSource) {
            ((app.image.source.ImageUrlSource) page).onRefresh();
        }
    }
}
