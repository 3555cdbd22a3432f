package com.king.launcher.customitem.view;

import android.content.Context;
import android.util.AttributeSet;

import app.analytics.events.Analytics;
import app.animation2.AnimationConfig;

import com.king.launcher.AppInfo2;
import com.king.launcher.ContentRecord;
import com.king.launcher.PanelSide;
import com.king.launcher.SwipeGestureHandler;
import com.sys.gl.widget.GLFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import util.strings.text.StringDecoder;

/**
 * The app drawer: holds the installed apps the launcher binds (added, removed, replaced, or all at once),
 * keeps them sorted by label and cut into rows of {@link #COLUMNS} for its pages ({@link FirstPage},
 * {@link OtherPage}), and gives the open animation the grid it animates.
 */
public class AllAppsView extends GLFrameLayout implements PanelSide {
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
    private final ArrayList<LineInfo> lines = new ArrayList<>();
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

    /** The drawer's apps in label order. */
    public List<AppInfoEx> getAppInfos() {
        return Collections.unmodifiableList(appInfos);
    }

    /** The drawer's apps cut into rows. */
    public ArrayList<LineInfo> getLineInfos() {
        return new ArrayList<>(lines);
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

    public void reset() {
        scrolling = false;
        setVisibility(VISIBLE);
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
        lines.clear();
        appState = null;
    }

    private void rebuild() {
        appInfos.clear();
        for (AppInfo2 app : apps) {
            appInfos.add(new AppInfoEx(app));
        }
        Collections.sort(appInfos, new Comparator<AppInfoEx>() {
            @Override
            public int compare(AppInfoEx a, AppInfoEx b) {
                if (a.getSortKey() == null) {
                    return b.getSortKey() == null ? 0 : 1;
                }
                if (b.getSortKey() == null) {
                    return -1;
                }
                return a.getSortKey().compareTo(b.getSortKey());
            }
        });
        lines.clear();
        LineInfo line = null;
        for (int i = 0; i < appInfos.size(); i++) {
            if (i % COLUMNS == 0) {
                line = new LineInfo();
                line.flags = (i == 0 ? 1 : 0) | 2;
                lines.add(line);
            }
            line.items.add(appInfos.get(i).getItemInfo());
        }
        invalidate();
    }
}
