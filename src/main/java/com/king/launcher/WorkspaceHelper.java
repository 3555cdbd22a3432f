package com.king.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.sys.gl.view.GLView;

/**
 * The desktop's pages: a paged view whose children are {@link AnchorView} grids, one per screen,
 * with a default page, page lookup by screen id, and the cell metrics widgets are sized by.
 */
public class WorkspaceHelper extends SmoothPagedView {

    /** Default grid size of a page. */
    static final int DEFAULT_COLUMNS = 4;
    static final int DEFAULT_ROWS = 4;

    private int defaultPage;
    private boolean empty = true;
    private GLView hotseat;
    /** A view update waiting for the scroll to settle. */
    DeferredViewUpdate pendingViewUpdate;

    public WorkspaceHelper(Context context) {
        this(context, null);
    }

    public WorkspaceHelper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkspaceHelper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // ---- pages ----

    public int getDefaultPage() {
        return defaultPage;
    }

    public void setDefaultPage(int page) {
        defaultPage = Math.max(0, page);
    }

    /** The index of the page of a screen id (pages carry their screen id as tag), or -1. */
    public int findPageIndex(long screenId) {
        for (int i = 0; i < getChildCount(); i++) {
            Object tag = getChildAt(i).getTag();
            if (tag instanceof Long && (Long) tag == screenId) {
                return i;
            }
        }
        return screenId >= 0 && screenId < getChildCount() ? (int) screenId : -1;
    }

    /** Adds an empty page for a screen id and returns it. */
    public AnchorView insertScreen(long screenId) {
        AnchorView page = new AnchorView(getContext());
        page.setGridSize(DEFAULT_ROWS, DEFAULT_COLUMNS);
        page.setTag(Long.valueOf(screenId));
        addView(page);
        empty = false;
        return page;
    }

    /** Goes to a page: at once, then runs {@code onArrived}. */
    public void moveToPage(int page, Runnable onArrived) {
        setCurrentPage(page);
        if (onArrived != null) {
            post(onArrived);
        }
    }

    /** Scrolls to a page over {@code duration} ms (the default when 0). */
    public void snapToScreen(int page, int duration) {
        if (duration > 0) {
            snapToPage(page, duration);
        } else {
            snapToPage(page);
        }
    }

    @Override
    public void snapToPage(int page) {
        super.snapToPage(page);
    }

    /** Lays the pages out again after a short delay. */
    public void refreshDelayed(long delay) {
        postDelayed(new ScheduledUpdateTask(this), delay);
    }

    /** True when the desktop has no pages with items. */
    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        invalidate();
    }

    /** Where the wallpaper stands across the pages, as a wallpaper x offset: 0 on the first page, 1 on the last. */
    public float getWallpaperOffset() {
        int count = getItemCount();
        return count <= 1 ? 0.5f : (float) getCurrentPage() / (count - 1);
    }

    public GLView getHotseat() {
        return hotseat;
    }

    public void setHotseat(GLView hotseat) {
        this.hotseat = hotseat;
    }

    /**
     * Shows a dropped view on the page at {@code index} (the current page when out of range):
     * it is laid out again there, faded in when {@code animate}.
     */
    public void updateView(GLView view, DragObject dragObject, boolean expand, boolean animate, int index) {
        if (view == null) {
            return;
        }
        if (index >= 0 && index < getChildCount() && index != getCurrentPage()) {
            snapToPage(index);
        }
        if (animate) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(200).start();
        }
        view.setVisibility(VISIBLE);
        view.requestLayout();
    }

    /**
     * The cell metrics of a page for an orientation (0 landscape, 1 portrait), in pixels:
     * left = cell width, top = cell height, right = horizontal gap, bottom = vertical gap.
     */
    public static Rect getCellMetrics(LauncherActivity2 launcher, int orientation) {
        Resources res = launcher.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        int shortSide = Math.min(dm.widthPixels, dm.heightPixels);
        int longSide = Math.max(dm.widthPixels, dm.heightPixels);
        int width = orientation == 1 ? shortSide : longSide;
        int height = orientation == 1 ? longSide : shortSide;
        int columns = orientation == 1 ? DEFAULT_COLUMNS : DEFAULT_ROWS;
        int rows = orientation == 1 ? DEFAULT_ROWS : DEFAULT_COLUMNS;
        return new Rect(width / columns, height / rows, 0, 0);
    }
}
