/*
 * Hosts a pull-to-refresh list of theme items in a FrameLayout, with a footer that switches
 * between a spinner, a clickable retry text and a collapsed 10dp gap. Data arrives through
 * callbacks. onSuccess passes lists to onListLoaded, which posts them to the main thread.
 * onCacheLoaded sets hasData, picks the footer state and calls updateList, which marks items
 * selected against the host's source package and hands them to the adapter. loadData sends a
 * request through a ResultListener, whose failures come back as a RefreshTask that reads items to
 * choose between retry and the empty footer. Clicks go through onClick into a one-second debounced
 * handleItemClick, which opens a URL, launches an app or pushes a GalleryScreen onto the host.
 */
package app.feed.ui2;

import app.theme.preview.PreviewResult;
import app.theme.preview.ItemListener;
import app.theme.preview.AdLauncher2;
import app.theme.preview.PendingAction;

import app.sync.task.Features;

import app.ui.dialog2.StackActivity;

import app.color.DeepLinkLauncher;

import app.ui.widget3.ProgressDrawable;
import app.ui.widget3.IntentLinkHolder;
import app.ui.widget3.PushDataManager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.DensityUtils;

import java.io.CharConversionException;
import java.io.NotSerializableException;
import java.security.KeyManagementException;
import java.security.ProviderException;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.lI1l1lIlIl;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

import app.ads.loader2.ListResult;
import app.ads.loader2.AdListAdapter;
import app.ads.loader2.GalleryScreen;
import app.ads.loader2.ThemeDataManager;
import app.ads.loader2.CachedTheme;
import app.ads.loader2.ListItem2;
import app.ads.loader2.ImageSlot;
import app.ads.loader2.ConfigManager2;
import app.ads.loader2.ThemeTree;

import app.widget.pullrefresh.RefreshMode;
import app.widget.pullrefresh.PullListView;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;
import app.cache.loader2.CacheResult;
import app.cache.loader2.CachePolicy;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class ContentListView extends FrameLayout implements ItemListener, PendingAction, View.OnClickListener, JsonCallback2 {

    /**
     * Passed to the adapter at construction and again to appendAdItems; cleared on every
     * non-append update, and its size decides whether loadData sends a request and which footer
     * RefreshTask shows.
     */
    List<ThemeTree> items = new ArrayList<>();
    // 列表适配器
    AdListAdapter adapter;
    private PullListView listView;
    private ProgressBar progressBar;
    private TextView retryText;
    /**
     * Third footer child; every footer state method hides it.
     */
    private View footerHint;
    // 上拉加载视图
    private View loadMoreView;
    // 是否还可加载更多
    boolean hasData;
    /**
     * Name passed to requestThemeByName when loadData fires.
     */
    private String sourceKey;

    /**
     * Filled from the host intent in the constructor and handed to each GalleryScreen opened by a
     * click.
     */
    private String fromInlet;
    /**
     * Replaced by a new listener on each loadData call that sends a request.
     */
    private ResultListener resultListener;
    protected StackActivity host;
    /**
     * Epoch millis of the last accepted click; starting at 0 lets the first click through, and
     * Math.abs also lets one through if the clock moves back by more than a second.
     */
    private long lastClickTime = 0;

    /**
     * Hands the failure to onPageData, whose body is empty, so failures here change nothing on
     * screen; data is cast to List unchecked.
     */
    @Override
    @SneakyThrows
    public void onFailure(JSONObject object, int code, Object data) {
        if (IlIllI1lIl.lIIllII1l1(6253)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        this.onPageData(object, code, (List) data);
        if (l111IlI11l.I1IllIlII1(StringDecoder.decode(new byte[]{}), 185791308L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The data is cast to List and passed to onListLoaded, which drops null and posts any other
     * list to the main thread.
     */
    @Override
    public void onSuccess(JSONObject object, Object data) {
        this.onListLoaded(object, (List) data);
        if (I11IIlIll1.I1lIIlIl1l(1021044407L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * host must be non-null, since the constructor reads its intent; initViews runs first so the
     * list, footer and adapter exist before any callback can reach them.
     */
    public ContentListView(Context context, StackActivity host, String sourceKey) {
        super(context);
        this.hasData = false;
        this.host = host;
        this.sourceKey = sourceKey;
        this.initViews();
        // fromInlet has no initializer, so this branch runs on every construction and yields null
        // when the host intent lacks the extra.
        if (this.fromInlet == null) {
            this.fromInlet = this.host.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}));
        }

    }

    // 初始化视图布局与组件绑定
    private void initViews() {
        // Inflated without a parent, so the MATCH_PARENT params given to addView below set its
        // size.
        this.listView = (PullListView)LayoutInflater.from(this.getContext()).inflate(R.layout.u2, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        this.addView(listView, params);
        this.listView.setMode(RefreshMode.DEFAULT);
        this.listView.setHeaderResizeEnabled(false);
        this.listView.setCanLoadMore(true);
        // The int is the ARGB value 0xFFEEEEEE, an opaque light grey.
        this.listView.setBackgroundColor(-1118482);
        this.listView.setOnLoadListener(new ActionCallback2(this));
        this.loadMoreView = LayoutInflater.from(this.getContext()).inflate(R.layout.t8, null);
        this.progressBar = (ProgressBar)this.loadMoreView.findViewById(R.id.aco);
        this.progressBar.setIndeterminateDrawable(new ProgressDrawable(this.getContext(), 3, 1));
        this.retryText = (TextView)this.loadMoreView.findViewById(R.id.acp);
        this.footerHint = this.loadMoreView.findViewById(R.id.aif);
        this.listView.setLoadMoreView(this.loadMoreView);
        // The adapter receives the same items field that updateList later fills, plus this view as
        // its click listener.
        this.adapter = new TagCloudAdapter(this.getContext(), this.items, this);
        this.listView.setAdapter(this.adapter);
        // Only an AdLauncher2 host gets this view registered under both interfaces; any other host
        // never calls back into it through them.
        if (this.host instanceof AdLauncher2) {
            ((AdLauncher2)this.host).setPendingAction(this);
            ((AdLauncher2)this.host).setItemListener(this);
        }

    }

    // 收起加载更多视图
    final void showEmptyState() {
        // Unlike the other footer states, this keeps the footer visible but shrinks it to 10dp
        // with all children hidden, leaving a small blank end to the list; it relies on the footer
        // already having layout params.
        this.progressBar.setVisibility(GONE);
        this.retryText.setVisibility(GONE);
        this.retryText.setClickable(false);
        this.footerHint.setVisibility(GONE);
        this.loadMoreView.setVisibility(VISIBLE);
        Context appContext = LauncherApp.getInstance().getApplicationContext();
        this.loadMoreView.getLayoutParams().height = DensityUtils.dipToPx(appContext, (float)10);
        this.loadMoreView.requestLayout();
    }

    // 显示加载中状态
    private void showLoading() {
        if (lI1l1lIlIl.l1II1l1lll(162736912L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        } else {
            // Only children change; the footer height set by showEmptyState is not restored here,
            // so a collapsed footer stays 10dp tall.
            this.progressBar.setVisibility(VISIBLE);
            this.retryText.setVisibility(GONE);
            this.retryText.setClickable(false);
            this.footerHint.setVisibility(GONE);
        }
    }

    // 显示加载错误重试
    final void showRetry() throws CharConversionException, NotSerializableException {
        if (I1l1IIl111.lIIllII1l1(177604275L)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        } else {
            // The only state that makes the retry text clickable; the other two footer states turn
            // that off again.
            this.footerHint.setVisibility(GONE);
            this.progressBar.setVisibility(GONE);
            this.retryText.setVisibility(VISIBLE);
            this.retryText.setClickable(true);
            this.retryText.setText(R.string.a6p);
            if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 10709)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    // 请求列表数据
    final void loadData() {
        // A request is sent only when the list already holds items, so calling this on an empty
        // list does nothing; the same DEFAULT policy goes to both the listener and the request.
        if (this.items != null && this.items.size() > 0) {
            this.resultListener = new ResultListener(this, CachePolicy.DEFAULT);
            ThemeDataManager.getInstance().requestThemeByName(this.resultListener, CachePolicy.DEFAULT, this.sourceKey);
        }

        if (lI1l1lIlIl.Il1llIl1ll(1507963700L)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

    }

    /**
     * The three ids in the first group hold a child whose tag is a ListItem2 read directly; the
     * other three pass the clicked view itself, whose tag may be an ImageSlot or a ListItem2.
     */
    @Override
    @SneakyThrows
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.b5o:
                this.handleItemClick(view.findViewById(R.id.b54), true);
                break;
            case R.id.b5p:
                this.handleItemClick(view.findViewById(R.id.b55), true);
                break;
            case R.id.b5q:
                this.handleItemClick(view.findViewById(R.id.b56), true);
                break;
            case R.id.b5r:
            case R.id.b5s:
            case R.id.b5t:
                this.handleItemClick(view, false);
        }

        if (lIIIlll1l1.IlIll1III1(241937033L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
    }

    // 处理点击事件分发
    private void handleItemClick(View view, boolean fromTag) throws CloneNotSupportedException, InterruptedException, CRLException {
        // Debounce of one second: after an accepted click at 10000 ms, a click at 10800 is dropped
        // (800 ≤ 1000) and one at 11001 is accepted.
        if (Math.abs(this.lastClickTime - System.currentTimeMillis()) > 1000L) {
            this.lastClickTime = System.currentTimeMillis();
            ListItem2 item = null;
            if (fromTag) {
                item = (ListItem2)view.getTag();
            } else {
                Object tag = view.getTag();
                if (tag instanceof ImageSlot) {
                    // For an ImageSlot tag, b5r picks the first slot, b5s the second and any other
                    // id, here b5t, the third.
                    if (view.getId() == R.id.b5r) {
                        item = ((ImageSlot)tag).first;
                    } else if (view.getId() == R.id.b5s) {
                        item = ((ImageSlot)tag).second;
                    } else {
                        item = ((ImageSlot)tag).third;
                    }
                } else if (tag instanceof ListItem2) {
                    item = (ListItem2)tag;
                }
            }

            // A missing tag, an unmatched tag type or an empty slot ends the click here, without
            // logging.
            if (item == null) {
                return;
            }

            // The item opens directly only when isThemeSupported is false and the item is not
            // blocked; every other case shows it in a GalleryScreen instead.
            if (!ConfigManager2.getInstance().isThemeSupported() && !Features.isBlocked(item)) {
                if (!item.isExternal()) {
                    // Marks the host as not resumed before handing control to the URL target.
                    this.host.setResumed(false);
                    if (PushDataManager.getInstance().isFromSource()) {
                        PushDataManager.getInstance().handleMessage(item);
                    }

                    if (IntentLinkHolder.getInstance().matchesExtra()) {
                        IntentLinkHolder.getInstance().handleResult(item);
                    }

                    DeepLinkLauncher.openUrl(this.getContext(), item.getUrl());
                } else {
                    this.launchApp(item);
                }
            } else {
                // Inflated with the host as context and pushed onto the host's page stack rather
                // than added to this view.
                GalleryScreen screen = (GalleryScreen)LayoutInflater.from(this.host).inflate(R.layout.t6, null);
                screen.setFromInlet(this.fromInlet);
                screen.setFromTab(StringDecoder.decode(new byte[]{}));
                screen.setTheme(item);
                screen.setPageCode(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                this.host.pushPage(screen);
            }

            // Logged for every accepted click that found an item, whichever branch ran.
            LogTrace.logByte((byte)5);
        }

        if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10877)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }

    }

    // 启动外部应用
    private void launchApp(ListItem2 item) {
        Context context = this.getContext();
        String packageName = item.getPackageName();
        // getLaunchIntentForPackage returns null when the package is missing or has no launcher
        // activity; the app then does not start and the host keeps its resumed flag.
        if (context.getPackageManager() != null) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                // Only the component of the launch intent is kept; a new intent is built around it
                // with NEW_TASK and RESET_TASK_IF_NEEDED, so the target opens in its own task.
                ComponentName component = intent.getComponent();
                intent = new Intent(StringDecoder.decode(new byte[]{}));
                intent.addCategory(StringDecoder.decode(new byte[]{}));
                intent.setComponent(component);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            }

            if (intent != null) {
                intent.putExtra(StringDecoder.decode(new byte[]{}), true);
                intent.putExtra(StringDecoder.decode(new byte[]{}), true);
                this.host.setResumed(false);
                context.startActivity(intent);
            }

            if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }

        }
    }

    /**
     * A null list is dropped; any other list goes to the main thread through ListLoadedRunnable
     * before touching views.
     */
    @SneakyThrows
    public void onListLoaded(JSONObject object, List<ListItem2> list) {
        if (list == null) {
            if (I1l11IlI11.I1lIIlIl1l(698374941L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        MainHandler.post(0, new ListLoadedRunnable(this, list));
    }

    /**
     * The search string is handed to the main thread through SelectionRunnable.
     */
    @Override
    @SneakyThrows
    public void onTokenReady(String search) {
        MainHandler.post(0, new SelectionRunnable(this, search));
        if (IIIl1I11Il.I11IllI11l(2860)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The key is ignored; any non-null result triggers a new fetchThemes with this view as
     * callback.
     */
    public void onResult(String key, PreviewResult result) {
        if (result != null) {
            ThemeDataManager.getInstance().fetchThemes(this);
        }

        if (lll11IllI1.III11I1II1(216243290L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
    }

    // 更新列表并刷新 UI
    public void updateList(List<ListItem2> list, boolean append) {
        // A non-append update empties items first, so the adapter rebuilds from the new list
        // alone.
        if (!append) {
            this.items.clear();
        }

        // With nothing held and nothing new, the adapter is only notified so it shows an empty
        // list.
        if (this.items.size() == 0 && (list == null || list.size() == 0)) {
            this.adapter.notifyDataSetChanged();
            if (androidx.arch.core.internal.lI1l1lIlIl.II1II1lllI(5486)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
        } else {
            String sourcePackage = null;
            if (this.host != null) {
                sourcePackage = ((AdLauncher2)this.host).getSourcePackage();
            }

            // Two matching rules: with the prefix, only CachedTheme items are checked, selected
            // when the source package contains their path, while other items keep their flag;
            // otherwise every item is selected only on an exact package match, e.g. source "a.b"
            // selects an item with package "a.b" and clears all others.
            if (sourcePackage != null && sourcePackage.startsWith(StringDecoder.decode(new byte[]{}))) {
                Iterator iterator = list.iterator();

                while(iterator.hasNext()) {
                    ListItem2 item = (ListItem2)iterator.next();
                    if (item instanceof CachedTheme) {
                        if (!TextUtils.isEmpty(sourcePackage) && sourcePackage.contains(((CachedTheme)item).getPath())) {
                            item.setSelected(true);
                        } else {
                            item.setSelected(false);
                        }
                    }
                }
            } else {
                Iterator iterator = list.iterator();

                while(iterator.hasNext()) {
                    ListItem2 item = (ListItem2)iterator.next();
                    if (!TextUtils.isEmpty(sourcePackage) && sourcePackage.equals(item.getPackageName())) {
                        item.setSelected(true);
                    } else {
                        item.setSelected(false);
                    }
                }
            }

            // The selection flags are set before the merge so the adapter draws them on this
            // notify.
            this.adapter.appendAdItems(this.items, list);
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Results that are not a ListResult are ignored. With no more data the footer collapses;
     * otherwise the spinner shows and the pull-to-refresh animation ends, which happens only in
     * that branch. Both cases then update the list and request themes again.
     */
    public void onCacheLoaded(CacheResult result, boolean append) {
        if (result instanceof ListResult) {
            ListResult listResult = (ListResult)result;
            this.hasData = listResult.hasData();
            if (!this.hasData) {
                this.showEmptyState();
            } else {
                this.showLoading();
                this.listView.setRefreshing(false);
            }

            this.updateList(result.getItems(), append);
            ThemeDataManager.getInstance().fetchThemes(this);
        }

        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Empty: failures forwarded from onFailure end here with no effect.
     */
    public void onPageData(JSONObject object, int code, List<ListItem2> list) {
    }

}
