package app.ads.loader2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.sys.launcher.utils.MainHandler;

import org.json.JSONObject;

import java.io.UTFDataFormatException;
import java.util.ArrayList;
import java.util.List;

import app.cache.loader2.CacheResult;
import app.cache.loader2.JsonCallback2;
import app.image.source.ImageUrlSource;
import app.theme.preview.LoadCallback;
import app.ui.dialog2.StackActivity;
import app.widget.pullrefresh.ActionListener;
import app.widget.pullrefresh.PullListView;

/**
 * Base of the theme store's list pages: ThemeListFragment (the local themes, read through ThemeDataManager) and the
 * store pages on a StackActivity such as PagedResultView (a list key loaded from ThemeDataManager, pull to refresh).
 * Both show rows of two themes (ImageTaskInfo) with an empty view and a loading dialog; the subclasses lay the rows
 * out (loadThemes / applyResults) and fill the ad rows; a tap on a theme opens its ThemeApplyActivity.
 */
public abstract class BaseListView extends FrameLayout implements View.OnClickListener {
    Activity activity;
    BaseAdapter adapter;
    ListView listView;
    View emptyView;
    LoadingDialog loadingDialog;
    /** Told how a theme apply started from the list ended (ApplyThemeTask): 0 applied, 1 failed. */
    final Handler handler = new ResultHandler(this);
    /** The rows shown: two themes each, or an ad slot. */
    List<ImageTaskInfo> rows = new ArrayList<>();
    /** Rows laid out before the current batch; positions are encoded as row * 10 + column. */
    int rowOffset;
    boolean firstTabAdLoaded;
    boolean secondTabAdLoaded;
    /** Whether the local themes have been read. */
    boolean mHasReadLocalThemeSuc;
    /** The pull-to-refresh list of a store page (the paged constructor); listView is its list. */
    PullListView listHolder;
    /** The screen the page loads for (a store page). */
    LoadCallback launcher;
    /** The store page's list key and its name in the statistics. */
    String listKey;
    String sourceName;
    /** 0 once a page load has answered (LoadResultRunnable). */
    int loadingState;
    /** The paging of the last page loaded (LoadResultRunnable). */
    app.theme.preview.PageInfo pageInfo;
    private PagerFactory pager;
    /** Run a moment after the rows were laid out (RefreshRunnable): redraws them, ad slots filled since included. */
    final ImageUrlSource listener = () -> {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    };
    /** How many times the local themes were read with success. */
    int mMaxRealLocalThemeNum;
    /** Whether the store's list has been laid out (local themes read later are bound into its rows). */
    boolean mHasRefreshSuc;

    public BaseListView(Context context) {
        super(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = new View(context);
        emptyView.setVisibility(View.GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingDialog = new LoadingDialog(context);
        adapter = createAdapter(rows, this);
        listView.setAdapter(adapter);
        reloadThemes();
    }

    /**
     * A page of the theme store on the StackActivity host: the list under listKey, loaded from ThemeDataManager
     * (refresh on a pull); viewMode and reload ask for a fresh load at once.
     */
    public BaseListView(Context context, StackActivity host, String listKey, String sourceName, boolean viewMode,
            boolean reload, LoadCallback launcher) {
        super(context);
        this.activity = host;
        this.listKey = listKey;
        this.sourceName = sourceName;
        this.launcher = launcher;
        listHolder = new PullListView(context);
        listHolder.setOnLoadListener(new ActionListener() {
            @Override
            public void onRefresh() {
                BaseListView.this.onRefresh();
            }

            @Override
            public void onLoadMore() {
                listHolder.onRefreshComplete();
            }
        });
        addView(listHolder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listView = listHolder.getListView();
        emptyView = new View(context);
        emptyView.setVisibility(View.GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingDialog = new LoadingDialog(context);
        adapter = createAdapter(rows, this);
        listHolder.setAdapter(adapter);
        if (viewMode || reload) {
            onRefresh();
        } else {
            loadPage(false);
        }
    }

    /** Lays the themes out in rows; append adds them after the rows shown. */
    protected boolean loadThemes(List<ListItem2> items, boolean append) {
        return applyResults(new ArrayList<AlbumItem>(items != null ? items : new ArrayList<ListItem2>()), append);
    }

    /** Lays the store page's results out in rows; append adds them after the rows shown. */
    protected boolean applyResults(List<AlbumItem> results, boolean append) {
        if (!append) {
            rows.clear();
            rowOffset = 0;
        }
        if (results != null) {
            for (int i = 0; i < results.size(); i += 2) {
                rows.add(new ImageTaskInfo(results.get(i), i + 1 < results.size() ? results.get(i + 1) : null));
            }
        }
        adapter.notifyDataSetChanged();
        return results != null && !results.isEmpty();
    }

    /** Shows the loaded items (the store answer's entries that are themes). */
    void setItems(List items, boolean append) {
        List<ListItem2> themes = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                if (item instanceof ListItem2) {
                    themes.add((ListItem2) item);
                }
            }
        }
        loadThemes(themes, append);
    }

    /** The kind of data the page lists (its list key's type); the key alone here. */
    Object getCurrentDataType() {
        return null;
    }

    /** Loads the page again (a pull, or the host asking). */
    public void onRefresh() {
        loadPage(true);
    }

    /** Loads the page from ThemeDataManager (its answer comes on a worker thread); refresh goes past the cached answer. */
    void loadPage(boolean refresh) {
        if (listKey == null) {
            return;
        }
        ThemeDataManager.getInstance().loadData(getCurrentDataType(), listKey, new JsonCallback2() {
            @Override
            public void onSuccess(JSONObject request, Object result) {
                MainHandler.post(0, () -> {
                    showContentState();
                    setItems(result instanceof CacheResult ? ((CacheResult) result).getItems() : null, false);
                });
            }

            @Override
            public void onFailure(JSONObject request, int code, Object result) {
                MainHandler.post(0, () -> showErrorState());
            }
        }, refresh);
    }

    void showContentState() {
        if (listHolder != null) {
            listHolder.onRefreshComplete();
        }
        emptyView.setVisibility(View.GONE);
    }

    void showErrorState() {
        if (listHolder != null) {
            listHolder.onRefreshComplete();
        }
        if (rows.isEmpty()) {
            showEmptyView();
        }
    }

    /** Keeps the pager helper of the page; it is redrawn when the page is shown again. */
    void attachPager(PagerFactory pager) {
        this.pager = pager;
    }

    /** Lays out the page's own parts once made; the page shows the white list here. */
    void setupViews() {
        listView.setDivider(null);
    }

    /** The page was shown (statistics). */
    public void reportView() {
    }

    public void onStart2() {
        reportView();
    }

    public void onHide() {
        if (listHolder != null) {
            listHolder.onRefreshComplete();
        }
    }

    /** The adapter of the rows; a row shows its two themes' titles and clicks through this view. */
    protected ItemAdapter createAdapter(List<ImageTaskInfo> rows, View.OnClickListener clickListener) {
        return new ItemAdapter(rows, clickListener);
    }

    /** Reads the local themes again and lays them out when they come. */
    void reloadThemes() {
        ThemeDataManager.getInstance().loadLocalThemes(new JsonCallback2() {
            @Override
            public void onSuccess(JSONObject request, Object result) {
                mHasReadLocalThemeSuc = true;
                new ThemeLoadListener(BaseListView.this).onLoaded(true);
            }

            @Override
            public void onFailure(JSONObject request, int code, Object result) {
                new ThemeLoadListener(BaseListView.this).onLoaded(false);
            }
        });
    }

    /** The local themes read last, or null before they are read. */
    List<ListItem2> getLocalThemes() {
        List themes = ThemeDataManager.getInstance().themeList;
        if (themes == null) {
            return null;
        }
        List<ListItem2> items = new ArrayList<>();
        for (Object theme : themes) {
            if (theme instanceof ListItem2) {
                items.add((ListItem2) theme);
            }
        }
        return items;
    }

    /** Package names of the downloaded (local) themes. */
    List<String> getDownloadPackageNames() {
        List<ListItem2> themes = getLocalThemes();
        List<String> names = new ArrayList<>();
        if (themes != null) {
            for (ListItem2 theme : themes) {
                if (theme.getPackageName() != null) {
                    names.add(theme.getPackageName());
                }
            }
        }
        return names;
    }

    /** Clears the rows laid out. */
    void resetThemes() {
        rows.clear();
        rowOffset = 0;
    }

    /** Lays out the themes the store keeps in memory when there are no local ones. */
    void loadDefaultThemes() {
        List<ListItem2> themes = ThemeDataManager.getInstance().getCachedThemes();
        for (int i = 0; i < themes.size(); i += 2) {
            rows.add(new ImageTaskInfo(themes.get(i), i + 1 < themes.size() ? themes.get(i + 1) : null));
        }
    }

    void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        listView.setEmptyView(emptyView);
    }

    /** Redraws the rows and drops the loading dialog. */
    void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        hideLoading();
    }

    void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /** The tab of the enclosing pager this page sits on, or -1 when it is not in one. */
    int getCurrentTabPositionFromViewPager() {
        for (View child = this; child.getParent() instanceof View; child = (View) child.getParent()) {
            if (child.getParent() instanceof ViewPager) {
                return ((ViewPager) child.getParent()).getCurrentItem();
            }
        }
        return -1;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof AlbumItem && activity != null) {
            ThemeApplyActivity.start(activity, (AlbumItem) tag);
        }
    }

    public void onPause() throws UTFDataFormatException {
    }

    public void onResume() {
        if (pager != null) {
            pager.refresh();
        } else if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
