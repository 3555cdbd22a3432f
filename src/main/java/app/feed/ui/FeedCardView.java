/*
 * Shows a two-column card list inside a pull-to-refresh list, with a footer that switches between
 * a spinner, a status message and a tappable retry label. onFinishInflate must run first, because
 * it creates the list, footer, empty view and adapter and sizes the cards from the screen width.
 * It then asks ThemeDataManager for entries, which arrive through onSuccess into entries. Page
 * data comes in through scheduleItems, which posts a flush and then an add on the main handler,
 * and through updateItems and buildItems, which pair cards into rows in items for the adapter.
 * Tapping a card opens a matching installed app or a URL, and logs analytics events.
 */
package app.feed.ui;

import app.color.DeepLinkLauncher;

import app.ui.widget3.ProgressDrawable;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.MainHandler;

import java.security.NoSuchProviderException;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.l111lI1l1I;
import java.util.ArrayList;
import java.util.List;

import app.ads.loader2.ThemeDataManager;
import app.ads.loader2.ListItem2;

import app.widget.pullrefresh.RefreshMode;
import app.widget.pullrefresh.PullListView;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;
import app.cache.loader2.CachePolicy;

import app.analytics.events.Analytics;

import org.json.JSONObject;

/**
 * 两列卡片列表视图，支持下拉刷新和加载更多
 */
public class FeedCardView extends FrameLayout implements View.OnClickListener, JsonCallback2 {

    /**
     * Pull-to-refresh list inflated in onFinishInflate; the adapter and load listener are attached
     * to it there.
     */
    PullListView listView;
    private View loadMoreView;
    private ProgressBar progressBar;
    private TextView statusText;
    private View emptyView;
    /**
     * Pixel size read once from resources in onFinishInflate, like contentWidth and imageHeight
     * below.
     */
    int titleSize;
    private int horizontalPadding; // 两侧边距
    private int itemSpacing;       // 列间距
    /**
     * Created in onFinishInflate; buildItems and setEntries notify it after changing their lists.
     */
    private ItemAdapter adapter;
    int contentWidth;
    int imageHeight;
    boolean loading = false;
    /**
     * Rows of one or two cards that the adapter shows; buildItems appends to it, and loadMore only
     * runs when it is non-empty.
     */
    List<ItemRow> items = new ArrayList<>();
    LoadTask loadTask;
    private LoadTask moreTask;
    /**
     * Entries delivered by ThemeDataManager; a tapped card's package name is matched against these
     * to decide between launching an app and opening a URL.
     */
    private List<ListItem2> entries = new ArrayList<>();

    public FeedCardView(Context context) {
        super(context);
    }

    public FeedCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // R.id.aaw must exist in this view's layout, or findViewById returns null and addView
        // below fails.
        FrameLayout rootFrame = findViewById(R.id.aaw);

        // Inflated with no parent, so the match-parent layout params are supplied explicitly when
        // adding it.
        listView = (PullListView) LayoutInflater.from(getContext()).inflate(R.layout.k_, null, false);
        LayoutParams listParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        rootFrame.addView(listView, listParams);

        getContext().getResources().getDisplayMetrics();
        titleSize = getContext().getResources().getDimensionPixelSize(R.dimen.kh);
        horizontalPadding = getContext().getResources().getDimensionPixelSize(R.dimen.kc);
        itemSpacing = getContext().getResources().getDimensionPixelSize(R.dimen.kd);
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Screen width minus both side paddings and one gap between columns, split in two; e.g.
        // 1080 px wide, 32 px padding, 16 px gap gives (1080 - 64 - 16) / 2 = 500.
        contentWidth = (dm.widthPixels - horizontalPadding * 2 - itemSpacing) / 2;
        // Height follows width by a fixed ratio; with a width of 500 this gives 500 / 1.3651686 ≈
        // 366.26, truncated to 366.
        imageHeight = (int)((float)contentWidth / 1.3651686F);

        // 空状态视图
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.qf, null);
        TextView emptyText = emptyView.findViewById(R.id.aq6);
        emptyText.setTextColor(getResources().getColorStateList(R.drawable.akg));
        // Taps land in onClick, where the R.id.aq3 branch hides the empty view and submits a
        // reload.
        emptyView.setOnClickListener(this);

        // 加载更多视图
        loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.vd, null);
        progressBar = loadMoreView.findViewById(R.id.aco);
        progressBar.setIndeterminateDrawable(new ProgressDrawable(getContext(), 3, 1));
        statusText = loadMoreView.findViewById(R.id.acp);
        // Taps on the status text go to onClick's load-more branch; showLoadingText and
        // showRetryButton toggle whether it is clickable.
        statusText.setOnClickListener(this);

        listView.setMode(RefreshMode.PULL_DOWN);
        listView.setHeaderResizeEnabled(false);
        // Starts in the refreshing state so the header spinner shows while the first load runs.
        listView.setRefreshing();
        listView.setLoadMoreView(loadMoreView);
        listView.setCanLoadMore(true);

        adapter = new ItemAdapter(this);
        listView.setAdapter(adapter);
        // This view is the callback, so the result comes back through onSuccess or onFailure.
        ThemeDataManager.getInstance().load(this);

        listView.setOnLoadListener(new LoadCallback(this));
        // Created with the INITIAL policy and stored, but this method does not submit it.
        loadTask = new LoadTask(this, CachePolicy.INITIAL);
    }

    /**
     * 设置数据
     */
    public void setEntries(JSONObject data, List<ListItem2> entryList) {
        // A null list keeps the previous entries; a non-null list replaces them completely.
        if (entryList != null) {
            this.entries.clear();
            this.entries.addAll(entryList);
        }
        // An empty list skips the adapter refresh, so clearing entries does not redraw the list by
        // itself.
        if (this.entries.size() > 0) {
            adapter.notifyDataSetChanged();
        }
        if (lIIIllIlll.lIIllII1l1(2458)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    @lombok.SneakyThrows
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.aq3) {
            // 点击重试
            emptyView.setVisibility(GONE);
            // The retry replaces loadTask with a RELOAD task and submits it to CacheManager.
            loadTask = new LoadTask(this, CachePolicy.RELOAD);
            CacheManager.getInstance().submit(loadTask, CachePolicy.RELOAD, null);
        } else if (id == R.id.acp) {
            // 加载更多
            progressBar.setVisibility(VISIBLE);
            statusText.setVisibility(GONE);
            loadMore();
        } else if (v.getTag() instanceof PageData) {
            PageData entry = (PageData) v.getTag();
            String pkgName = entry.getPackageName();
            boolean written = false;
            // Linear scan; the first entry with the same package name launches that app and ends
            // the loop.
            if (entries.size() > 0) {
                for (int i = 0; i < entries.size(); i++) {
                    if (isSameEntry(entries.get(i), pkgName)) {
                        openApp(pkgName);
                        written = true;
                        break;
                    }
                }
            }
            // No entry matched, so the page URL is opened and the entries are requested again.
            if (!written) {
                DeepLinkLauncher.openUrl(getContext(), entry.getPageUrl());
                ThemeDataManager.getInstance().load(this);
            }
            // Both events are logged whether an app or a URL was opened; the second carries the
            // package name.
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), pkgName);
        }
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2236)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    private boolean isSameEntry(ListItem2 item, String pkgName) {
        try {
            // True only for a non-null item whose non-empty package name equals pkgName; a null
            // pkgName never matches.
            if (item != null && !TextUtils.isEmpty(item.getPackageName()) && item.getPackageName().equals(pkgName)) {
                return true;
            }
            if (lI1lII1Il1.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 189163527L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void openApp(String pkgName) {
        // getLaunchIntentForPackage returns null for a package without a launchable activity, in
        // which case nothing is started.
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(pkgName);
        if (intent != null) {
            ComponentName component = intent.getComponent();
            Intent launchIntent = new Intent(StringDecoder.decode(new byte[]{}));
            launchIntent.addCategory(StringDecoder.decode(new byte[]{}));
            // Only the component of the launch intent is carried over into the new intent.
            launchIntent.setComponent(component);
            // NEW_TASK is required to start an activity from a non-activity context such as this
            // view's.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            getContext().startActivity(launchIntent);
        }
    }

    final void loadMore() {
        try {
            // A next page is only requested once at least one row exists.
            if (items != null && items.size() > 0) {
                moreTask = new LoadTask(this, CachePolicy.NEXT_PAGE);
                CacheManager.getInstance().submit(moreTask, CachePolicy.NEXT_PAGE, null);
            }
            if (l11I11I11l.lIIllII1l1(4759)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    final void showLoadingText() {
        if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        progressBar.setVisibility(GONE);
        statusText.setVisibility(VISIBLE);
        // Not clickable, so taps on this message do not trigger another load.
        statusText.setClickable(false);
        statusText.setText(R.string.avg);
    }

    final void showRetryButton() {
        progressBar.setVisibility(GONE);
        statusText.setVisibility(VISIBLE);
        // Clickable, so a tap reaches onClick and retries loadMore.
        statusText.setClickable(true);
        statusText.setText(R.string.a6p);
    }

    final void showProgress() {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3529)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            progressBar.setVisibility(VISIBLE);
            statusText.setVisibility(GONE);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Start time that scheduleItems subtracts from the current time to work out how long the
     * loading state has shown.
     */
    long lastLoadTime; // 计算延迟所用的起始时间

    @Override
    public void onFailure(JSONObject data, int error, Object result) {
        // A failure result is forwarded to the three-argument setEntries, which leaves entries and
        // the list unchanged.
        List<ListItem2> entryList = (List<ListItem2>) result;
        setEntries(data, error, entryList);
    }

    void scheduleItems(List<PageData> entries) {
        // E.g. 80 ms elapsed gives a delay of 120 ms: the flush runs at 120 ms and the add at 270
        // ms; after 200 ms or more the delay is 0 and the add runs at 150 ms.
        long elapsed = System.currentTimeMillis() - lastLoadTime;
        // 至少展示 200ms 加载状态
        long delay = Math.max(0, 200 - elapsed);

        // 先执行 FlushTask
        MainHandler.postDelayed(0, new FlushTask(this), delay);
        // 再添加新数据
        MainHandler.postDelayed(0, new DelayedAddRunnable(this, entries), delay + 150);
    }

    final boolean updateItems(List<PageData> entries) {
        try {
            // A null or empty list changes nothing and returns false.
            if (entries != null && entries.size() != 0) {
                // hasNext is true, so rows are appended to the existing items instead of replacing
                // them.
                boolean added = buildItems(entries, true);
                if (lIIIllIlll.lIIllII1l1(4030)) {
                    throw new SecurityException(StringDecoder.decode(new byte[]{}));
                }
                return added;
            }
            if (l111lI1l1I.IlIIllIlIl(1216)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private boolean buildItems(List<PageData> entries, boolean hasNext) throws NoSuchMethodException {
        // Only a first page clears items, and only a first page that comes back empty shows the
        // empty view.
        if (!hasNext) {
            items.clear();
            if (entries == null || entries.size() == 0) {
                emptyView.setVisibility(VISIBLE);
                listView.setEmptyView(emptyView);
                if (IIllII1Il1.I1I1l1IlII(4659)) {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }
        }

        // 每两个条目构建一行
        for (int i = 0; i < entries.size() / 2; i++) {
            ItemRow row = new ItemRow(this, entries.get(i * 2), entries.get(i * 2 + 1));
            items.add(row);
        }

        // 处理剩余的单个条目
        if (entries.size() % 2 != 0) {
            // The odd last entry fills the left slot, and the right slot is null.
            ItemRow row = new ItemRow(this, entries.get(entries.size() - 1), null);
            items.add(row);
        }

        adapter.notifyDataSetChanged();
        if (lIIlI1ll1I.IlIIllIlIl(197190058L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    @Override
    public void onSuccess(JSONObject data, Object result) {
        try {
            if (l1Illll1ll.I111l1l1l1(181259812L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            // A result that is not a List fails this cast and is rethrown through rethrow.
            List<ListItem2> entryList = (List<ListItem2>) result;
            setEntries(data, entryList);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setEntries(JSONObject data, int error, List<ListItem2> entryList) {
        if (IIllII1Il1.lIIllII1l1(178522359L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        if (l1I11lII11.III11I1II1(StringDecoder.decode(new byte[]{}), 520479196L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged;
        // callers write throw rethrow(t) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
