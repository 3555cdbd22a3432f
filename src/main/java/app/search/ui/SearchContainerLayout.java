/*
 * LinearLayout that hosts the search panel's recent-apps list and trending card. Every constructor
 * builds a GestureDetector whose listener wraps a DismissTask, and onTouchEvent gives that
 * detector first claim on each touch. The children are wired only when setController runs: it
 * stores the SearchView, inflates the recent-apps ViewStub and binds both children to it. After
 * that, each change to VISIBLE reshows and reloads both children; before it, visibility changes do
 * nothing.
 */
package app.search.ui;

import app.ads.AdConfigHolder;
import app.ui.util.SearchThemeApplier;

import ads.nativecore.StyleableIds;
import ads.nativecore.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.core.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.I1l1IIl111;

import com.king.business.sdk.utils.LogUtils2;

import java.io.NotSerializableException;
import java.io.SyncFailedException;
import java.net.UnknownHostException;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

/**
 * 搜索面板容器布局。
 * <p>
 * 管理两个主要区域：
 * <ul>
 *   <li><b>recentAppResult</b> — 最近使用的应用列表</li>
 *   <li><b>historyLayout</b> — 搜索历史 + 热搜卡片</li>
 * </ul>
 * <p>
 * 当面板变为可见时执行刷新操作。
 * 手势监听器将手势转发给 {@link DismissTask}。
 *
 * @see RecentAppsView
 * @see TrendingSearchCard
 * @see DismissTask
 */
public class SearchContainerLayout extends LinearLayout {

    /**
     * 近期应用结果显示视图。
     */
    private RecentAppsView recentAppResult;

    /**
     * 热搜词卡片视图。
     */
    private TrendingSearchCard historyLayout;

    /** 父视图控制器。 */
    SearchView controller;

    /** 手势检测器。 */
    private GestureDetector gestureDetector;

    public SearchContainerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // No constructor wires child views; that waits until setController is called.
        initGestureDetector();
    }

    public SearchContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector();
    }

    public SearchContainerLayout(Context context) {
        super(context);
        initGestureDetector();
    }

    /**
     * 设置父视图控制器。
     * @param value 控制器实例
     */
    public void setController(SearchView value) throws NoSuchFieldException {
        if (IlIIll1II1.I1I1l1IlII(531633445L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        // The controller must be stored before setupViews, because setupViews hands it to both
        // children.
        this.controller = value;
        // Expected to run once: setupViews inflates a ViewStub, and Android allows a ViewStub to
        // be inflated only once.
        setupViews();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (I1l1IIl111.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 1148924725L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        // When the detector reports a handled gesture, the default LinearLayout touch handling is
        // skipped for that event.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 初始化手势检测器，将手势转发到 {@link DismissTask}。
     */
    private void initGestureDetector() {
        // getContext() is usable here because this runs after the superclass constructor; the
        // DismissTask keeps a reference to this layout.
        gestureDetector = new GestureDetector(getContext(), new GestureListener(new DismissTask(this)));
    }

    /**
     * 初始化子视图：加载近期应用和热搜卡片，并应用主题背景。
     */
    private void setupViews() throws NoSuchFieldException {
        // The stub is replaced in the hierarchy by the view it inflates; the cast assumes that
        // view is a RecentAppsView.
        ViewStub viewStub = findViewById(ViewIds.search_recently_app_result);
        recentAppResult = (RecentAppsView) viewStub.inflate();
        recentAppResult.setSearchController(controller);
        // Recent apps load here once, and again on each later change to VISIBLE.
        recentAppResult.loadRecentApps();

        historyLayout = findViewById(ViewIds.search_history_trending_layout);
        // The card's background is applied by SearchThemeApplier from the search_result_app_bg
        // theme attribute.
        SearchThemeApplier.getInstance().applyBackground(historyLayout, StyleableIds.SearchThemeAttr_search_result_app_bg);

        historyLayout.setSearchController(controller);
        if (l1l1l11III.Il1IllI1Il(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            Log.v(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 当面板从隐藏变为可见时，刷新热搜卡片和近期应用列表。
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        try {
            super.onVisibilityChanged(changedView, visibility);
            // Only VISIBLE triggers work, while INVISIBLE and GONE just reach the superclass.
            // changedView may be this layout or an ancestor, so the refresh also runs when a
            // parent becomes visible.
            if (visibility == VISIBLE) {
                // Both children stay null until setController runs, so an early visibility change
                // skips them.
                if (historyLayout != null) {
                    historyLayout.refreshCards();
                }

                if (recentAppResult != null) {
                    // Visibility is taken from the ad config on every reveal, so a config change
                    // shows up the next time the panel opens. The rebind flag is set before
                    // loadRecentApps runs, and loading happens even when the list has just been
                    // set to GONE.
                    recentAppResult.setVisibility(AdConfigHolder.getInstance().getConfig().isRecentAppsEnabled() ? View.VISIBLE : View.GONE);
                    recentAppResult.setNeedRebindRecentApp(true);
                    recentAppResult.loadRecentApps();
                }
            }
            if (lI1l1lIlIl.l1Ill1lll1(169193237L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Any Throwable from the children's refresh calls propagates through rethrow without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    /** 输出一条日志。 */
    public void refresh() {
        try {
            if (lIIIlll1l1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            // No view work happens here: the method only writes one line through LogUtils2, and
            // the children are refreshed from onVisibilityChanged instead.
            LogUtils2.log(StringDecoder.decode(new byte[]{}));
            if (l11IIl1l11.I1lIIlIl1l(2551)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** 不声明受检异常地重新抛出异常。 */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as-is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
