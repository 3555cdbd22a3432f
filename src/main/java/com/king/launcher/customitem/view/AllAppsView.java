package com.king.launcher.customitem.view;

import android.content.Context;
import android.util.AttributeSet;

import app.analytics.events.Analytics;
import app.animation2.AnimationConfig;
import app.ui.widget3.PagedAppsView;

import com.king.launcher.AppInfo2;
import com.king.launcher.ContentRecord;
import com.king.launcher.DesktopManager;
import com.king.launcher.PageIndicator2;
import com.king.launcher.PanelSide;
import com.king.launcher.SwipeGestureHandler;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLFrameLayout;

import java.util.ArrayList;
import java.util.Locale;

import util.strings.text.StringDecoder;

/**
 * The app drawer: holds the installed apps the launcher binds (added, removed, replaced, or all at once),
 * lays them out on its pages ({@link PagedAppsView}: a {@link FirstPage}, then {@link OtherPage}s) while it is
 * on screen, starts the app tapped there, and gives the open animation the grid it animates.
 */
public class AllAppsView extends GLFrameLayout implements PanelSide, IPage.OnHorizontialAllAppsOtherClickListener {
    /** Apps in a row of the drawer. */
    public static final int COLUMNS = 4;

    /** An app of the drawer with the key it is sorted by. */
    public static class AppInfoEx {
        private final ContentRecord itemInfo;
        private final String sortKey;

        public AppInfoEx(ContentRecord itemInfo) {
            this.itemInfo = itemInfo;
            CharSequence label = itemInfo == null ? null : itemInfo.label;
            this.sortKey = label == null ? null : label.toString().trim().toLowerCase(Locale.getDefault());
        }

        public ContentRecord getItemInfo() {
            return itemInfo;
        }

        public String getSortKey() {
            return sortKey;
        }
    }

    /**
     * One row of the drawer's first page. flags: 1 first row of its group, 2 app row, 4 / 8 kind of the
     * group's header; items: the row's apps.
     */
    public static class LineInfo {
        public int flags;
        public ArrayList<ContentRecord> items = new ArrayList<>();
    }

    private final ArrayList<AppInfo2> apps = new ArrayList<>();
    private final ArrayList<AppInfoEx> appInfos = new ArrayList<>();
    private PagedAppsView pages;
    private SwipeGestureHandler appState;
    private boolean scrolling;

    public AllAppsView(Context context) {
        super(context);
    }

    public AllAppsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AllAppsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    @lombok.SneakyThrows
    protected void onFinishInflate() {
        super.onFinishInflate();
        pages = findViewById(R.id.all_apps_pages);
        PageIndicator2 indicator = (PageIndicator2) findViewById(R.id.all_apps_indicator);
        pages.setPageListener(indicator);
        indicator.setListener(pages);
    }

    /** Reports an event about a drawer app (such as dropping it out of the drawer). */
    public static void reportItem(ContentRecord item, String event) {
        if (item == null) {
            return;
        }
        Analytics.getInstance().report(false, event,
                StringDecoder.decode(new byte[]{}), item.label == null ? "" : item.label.toString());
    }

    public void setAppState(SwipeGestureHandler appState) {
        this.appState = appState;
    }

    public SwipeGestureHandler getAppState() {
        return appState;
    }

    public void updateItems(ArrayList<AppInfo2> items) {
        apps.clear();
        if (items != null) {
            apps.addAll(items);
        }
        rebuild();
    }

    public void addItems(ArrayList<AppInfo2> items) {
        for (AppInfo2 item : items) {
            if (!apps.contains(item)) {
                apps.add(item);
            }
        }
        rebuild();
    }

    public void removeItems(ArrayList<AppInfo2> items) {
        apps.removeAll(items);
        rebuild();
    }

    public void replaceItems(ArrayList<AppInfo2> items) {
        apps.removeAll(items);
        apps.addAll(items);
        rebuild();
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    public boolean isScrolling() {
        return scrolling;
    }

    /** The grid the open animation moves: one cell per app, {@link #COLUMNS} to a row. */
    public AnimationConfig getAnimationConfig() {
        int rows = (appInfos.size() + COLUMNS - 1) / COLUMNS;
        return new AnimationConfig(COLUMNS, rows);
    }

    /** The drawer comes on screen: its pages show its apps. */
    public void reset() {
        scrolling = false;
        setVisibility(VISIBLE);
        rebuild();
    }

    public void hide() {
        scrolling = false;
        setVisibility(INVISIBLE);
    }

    // As a panel of the SwipeGestureHandler: the drawer follows the swipe, and goes when the slide settles closed.

    @Override
    public void onPanelOpening(boolean shown) {
        scrolling = true;
        setVisibility(VISIBLE);
    }

    @Override
    public void onPanelScrolled(boolean shown, int offset) {
        scrolling = true;
        setTranslationX(offset);
        invalidate();
    }

    @Override
    public void onPanelOpened(boolean shown) {
        scrolling = false;
    }

    @Override
    public void onPanelClosed(boolean shown, boolean animate) {
        hide();
    }

    /** Redraws the drawer from its apps. */
    public void flush() {
        rebuild();
    }

    public void recycle() {
        apps.clear();
        appInfos.clear();
        appState = null;
    }

    /** A tapped app of the drawer starts as a tapped desktop icon's app does. */
    @Override
    public void onItemClick(GLView view, int position, int type) {
        if (view.getTag() instanceof ContentRecord) {
            ContentRecord item = (ContentRecord) view.getTag();
            DesktopManager.getInstance().getActivity().startIntent(item.createIntent(), item);
        }
    }

    @Override
    public void onItemLongClick(GLView view, int position, int type) {
    }

    private void rebuild() {
        appInfos.clear();
        for (AppInfo2 app : apps) {
            appInfos.add(new AppInfoEx(app));
        }
        // the pages (sorted by label, cut into rows and pages by PagedAppsView) are laid out while the drawer is on screen
        if (getParent() != null && getVisibility() == VISIBLE) {
            pages.populatePages(this, null, null, appInfos, null);
        }
        invalidate();
    }
}
