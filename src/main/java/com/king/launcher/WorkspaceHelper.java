package com.king.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import com.sys.gl.view.GLView;

import java.util.ArrayList;

/**
 * The desktop's pages: a paged view whose children are {@link AnchorView} grids, one per screen,
 * with a default page, page lookup by screen id, and the cell metrics widgets are sized by.
 */
public class WorkspaceHelper extends SmoothPagedView implements HeaderClickListener {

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

    /** Whether the pages are not scrolled down at all (a scroll container of the pager then leaves them: ScrollListener2). */
    public boolean isAtTop() {
        return getScrollY() <= 0;
    }

    /** Brings the pages back to rest on the current page. */
    public void resetScroll() {
        snapToPage(getCurrentPage());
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

    // ---- state ----

    /** True while the pages are being edited (items moved, pages arranged). */
    private boolean editing;

    public boolean isInEditMode() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        invalidate();
    }

    /** True while the pages scroll. */
    public boolean isPageMoving() {
        return scroller != null && !scroller.isFinished();
    }

    /** True while the pages scroll, when nothing else should start on them. */
    public boolean isBusy() {
        return isPageMoving();
    }

    // ---- screens and items ----

    /** The page of a screen id, or null. */
    public AnchorView getScreen(long screenId) {
        int index = findPageIndex(screenId);
        return index >= 0 && index < getChildCount() && getChildAt(index) instanceof AnchorView
                ? (AnchorView) getChildAt(index) : null;
    }

    /** The screen id of a page: its tag, else its index. */
    public long screenIdOf(int index) {
        Object tag = getChildAt(index).getTag();
        return tag instanceof Long ? (Long) tag : index;
    }

    /**
     * Finds free cells of the given span, on the current page first, then on the others:
     * {@code cell} gets x, y and the page's screen id. False when no page has room.
     */
    public boolean findVacantCell(int[] cell, int spanX, int spanY) {
        int count = getChildCount();
        int start = Math.max(0, Math.min(getCurrentPage(), count - 1));
        for (int n = 0; n < count; n++) {
            int index = (start + n) % count;
            if (getChildAt(index) instanceof AnchorView
                    && ((AnchorView) getChildAt(index)).findVacantCell(cell, spanX, spanY)) {
                cell[2] = (int) screenIdOf(index);
                return true;
            }
        }
        return false;
    }

    /** Puts an item view on the page of a screen id at its cells, and marks them taken. */
    public void addToContainer(GLView view, long container, int screen, int cellX, int cellY, int spanX, int spanY) {
        AnchorView page = getScreen(screen);
        if (page == null) {
            page = insertScreen(screen);
        }
        page.addViewToGrid(view, -1, 0, new GridLayoutParams(cellX, cellY, spanX, spanY), true);
    }

    /**
     * Puts a bound item's view where the item says: in the dock's slot for a dock item (container -101),
     * else on the page of its screen id (made when missing), at its cells and span.
     */
    public void addItem(GLView view, long container, long screenId, int cellX, int cellY, int spanX, int spanY) {
        if (container == FolderItem.CONTAINER_HOTSEAT && hotseat instanceof Hotseat) {
            ((Hotseat) hotseat).placeChild(view, container, (int) screenId, cellX, cellY, spanX, spanY);
        } else {
            addToContainer(view, container, (int) screenId, cellX, cellY, spanX, spanY);
        }
    }

    /** The view showing an item on any page, or null. */
    public GLView findItem(ContentRecord info) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AnchorView) {
                for (GLView child : ((AnchorView) getChildAt(i)).getChildViews()) {
                    if (child.getTag() == info) {
                        return child;
                    }
                }
            }
        }
        return null;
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

    // ---- scrolling while an item is dragged to a screen edge (HeaderClickListener) ----

    /** The pages leave the edge zones to the drag controller's own check of the screen edges. */
    @Override
    public int getEdgeZone(int x, int width, int edgeWidth) {
        return -1;
    }

    /** A scroll may start when there is a page in that direction (0 left, 1 right). */
    @Override
    public boolean startScroll(int x, int y, int direction) {
        int page = getCurrentPage() + (direction == 0 ? -1 : 1);
        return page >= 0 && page < getChildCount();
    }

    @Override
    public void scroll(int direction) {
        int page = getCurrentPage() + (direction == 0 ? -1 : 1);
        if (page >= 0 && page < getChildCount()) {
            snapToPage(page);
        }
    }

    @Override
    public void stop() {
        invalidate();
    }

    // ---- what the rest of the desktop asks of the pages ----

    /** The dots that show the current page, as the home activity sets them. */
    private PageIndicator pageIndicator;
    /** The folder grid open over the pages, if any. */
    private GridModel openGrid;
    /** Told when the next page change has settled (a guide's tap waits for it). */
    private CompletionCallback completionCallback;
    /** Runs drags that start on the pages. */
    private DragController dragController;
    /** Takes the swipes on the pages that open the side panels. */
    private SwipeGestureHandler swipeHandler;
    /** True while the pages do not take touches (a dialog or an animation runs over them). */
    private boolean suspended;
    /** True while the pages change to or from the edit state. */
    private boolean switchingState;
    /** True while pages are being put in another order. */
    private boolean reordering;
    /** True while a touch recorded by a guide is sent again; the pages then do not start a drag from it. */
    public boolean replayingTouch;
    /** Where a simulated touch goes down, in the pages' coordinates. */
    private float touchDownX;
    private float touchDownY;
    /** The order of the screens as last committed, by screen id. */
    private final ArrayList<Long> screenOrder = new ArrayList<>();

    /** True when the user has locked the desktop's layout: items cannot be moved or added. */
    public boolean isLocked() {
        return LauncherPrefs.getInstance().isLocked();
    }

    public PageIndicator getPageIndicator() {
        return pageIndicator;
    }

    public void setPageIndicator(PageIndicator indicator) {
        pageIndicator = indicator;
    }

    public int getPageCount() {
        return getChildCount();
    }

    /** The folder grid open over the pages, or null. */
    public GridModel getGridModel() {
        return openGrid;
    }

    /** The folder grid open over the pages, whose items are listed (the debug menu), or null. */
    public GridModel getItems() {
        return openGrid;
    }

    public GridModel getCurrentGrid() {
        return openGrid;
    }

    public void setOpenGrid(GridModel grid) {
        openGrid = grid;
    }

    /** A folder grid lost its last item or went away: it is no longer the open one. */
    public void untrack(GridModel grid) {
        if (openGrid == grid) {
            openGrid = null;
        }
    }

    public void setCompletionCallback(CompletionCallback callback) {
        completionCallback = callback;
    }

    /** A page change has settled: the waiting callback, if any, is told once. */
    void notifyPageSettled() {
        CompletionCallback callback = completionCallback;
        completionCallback = null;
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public void computeScroll() {
        boolean moving = isPageMoving();
        super.computeScroll();
        if (moving && !isPageMoving()) {
            notifyPageSettled();
        }
    }

    public boolean isSuspended() {
        return suspended;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public boolean isSwitchingState() {
        return switchingState;
    }

    public void setSwitchingState(boolean switching) {
        switchingState = switching;
    }

    public boolean isReordering() {
        return reordering;
    }

    public void setReordering(boolean reordering) {
        this.reordering = reordering;
    }

    // ---- simulated touches (a guide taps for the user) ----

    public void setTouchDownPoint(float x, float y) {
        touchDownX = x;
        touchDownY = y;
    }

    /** Makes the pages ready for a touch that a guide sends: they stop scrolling and take touches. */
    public void prepareSimulatedTouch() {
        if (scroller != null && !scroller.isFinished()) {
            scroller.abortAnimation();
        }
        suspended = false;
        replayingTouch = false;
    }

    /** Takes a touch that a guide sends, at the touch-down point set before. */
    public boolean handleSimulatedTouch(MotionEvent event) {
        MotionEvent moved = MotionEvent.obtain(event);
        moved.setLocation(touchDownX, touchDownY);
        try {
            return dispatchTouchEvent(moved);
        } finally {
            moved.recycle();
        }
    }

    // ---- screens ----

    /** The index of the page of a screen id, or -1. */
    public int indexOfScreen(long screenId) {
        return findPageIndex(screenId);
    }

    public int getDefaultScreenIndex() {
        return Math.min(defaultPage, Math.max(0, getChildCount() - 1));
    }

    /** The screen id of the current page, or -1 when there are no pages. */
    public long getCurrentScreenId() {
        int page = getCurrentPage();
        return page >= 0 && page < getChildCount() ? screenIdOf(page) : -1;
    }

    /** The grid (page) of a screen id, or null. */
    public AnchorView findAnchor(long screenId) {
        return getScreen(screenId);
    }

    /** The page of a screen id, made when there is none yet. */
    public AnchorView getScreenWithId(long screenId) {
        AnchorView page = getScreen(screenId);
        return page != null ? page : insertScreen(screenId);
    }

    /** Keeps the pages' current order as the screens' order. */
    public void commitScreenChanges() {
        screenOrder.clear();
        for (int i = 0; i < getChildCount(); i++) {
            screenOrder.add(screenIdOf(i));
        }
    }

    public void saveScreenOrder() {
        commitScreenChanges();
    }

    /** The screen ids in their committed order. */
    public ArrayList<Long> getScreenOrder() {
        return new ArrayList<>(screenOrder);
    }

    /** The item grids of the pages (each page's {@link ItemPage}); with {@code all} false only the current one. */
    public ArrayList<ItemPage> getPages(boolean all) {
        ArrayList<ItemPage> pages = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (!all && i != getCurrentPage()) {
                continue;
            }
            GLView child = getChildAt(i);
            if (child instanceof AnchorView && ((AnchorView) child).getChildCount() > 0
                    && ((AnchorView) child).getChildAt(0) instanceof ItemPage) {
                pages.add((ItemPage) ((AnchorView) child).getChildAt(0));
            }
        }
        return pages;
    }

    /** Puts an item view on the page of a screen id at its cells (as {@link #addToContainer}). */
    public void addInScreen(GLView view, long container, int screen, int cellX, int cellY, int spanX, int spanY) {
        addToContainer(view, container, screen, cellX, cellY, spanX, spanY);
    }

    /** Puts a dropped item's view on the page of a screen id at the item's cells and span. */
    public void addInScreen(long screenId, int cellX, int cellY, ShortcutInfo info, GLView view) {
        view.setTag(info);
        addToContainer(view, FolderItem.CONTAINER_DESKTOP, (int) screenId, cellX, cellY, 1, 1);
    }

    /** The view showing an item on any page, or null. */
    public GLView findViewWithTag(Object tag) {
        return tag instanceof ContentRecord ? findItem((ContentRecord) tag) : null;
    }

    // ---- dragging items off the pages ----

    public SwipeGestureHandler getSwipeHandler() {
        return swipeHandler;
    }

    public void setSwipeHandler(SwipeGestureHandler handler) {
        swipeHandler = handler;
    }

    public void setDragController(DragController controller) {
        dragController = controller;
    }

    /** An item view is about to be dragged: it is no longer pressed, and its place shows empty. */
    public void prepareDrag(GLView view) {
        view.setPressed(false);
        view.setVisibility(INVISIBLE);
    }

    /**
     * Starts dragging an item view for {@code source}, with its picture where the view is; false
     * when there is no drag controller or the view has no picture.
     */
    @lombok.SneakyThrows
    public boolean startDrag(GLView view, ChildrenProvider source, int dragAction) {
        if (dragController == null) {
            return false;
        }
        Bitmap picture = view.getDrawingCache(true);
        if (picture == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationInWindow(location);
        dragController.startDragSimple(picture, location[0], location[1], source, view.getTag(), dragAction,
                null, null, 1f, view);
        return true;
    }

    /** The index of the page shown. */
    public int getCurrentScreen() {
        return getCurrentPage();
    }

    public void setCurrentScreen(int page) {
        setCurrentPage(page);
    }

    /** A task waiting until the pages stop moving. */
    Runnable pendingRunnable;

    /** The pages, as the desktop's callbacks. */
    public WorkspaceHelper getCallbacks() {
        return this;
    }

    /** Reads the pages' items again and draws them. */
    public void reload() {
        refresh();
    }

    /** True while the pages rest (no scroll or drag under way). */
    public boolean isIdle() {
        return !isPageMoving();
    }

    // ---- the drop of items on a page (ItemPlacer) ----

    /** The cell a drop goes to, the drop point in the page's pixels, and the span shown while an item hovers. */
    int[] cellPos = new int[2];
    float[] dropPos = new float[2];
    Span hoverSpan;
    TransitionType transitionType = TransitionType.NONE;
    /** The items dropped together, and a view made for the dock before the drop. */
    final ArrayList<ViewEntry> entries = new ArrayList<>();
    GLView pendingView;

    /** A span of cells. */
    static class Span {
        int width;
        int height;
    }

    /** The screen id of a page: its tag, else its index. */
    long getScreenId(AnchorView page) {
        return page != null && page.getTag() instanceof Long ? (Long) page.getTag() : indexOfChild(page);
    }

    long getScreenIdAt(int index) {
        return index >= 0 && index < getChildCount() ? screenIdOf(index) : -1;
    }

    /** Scrolls to the page of a screen id, then runs {@code onArrived}. */
    void snapToScreen(long screenId, Runnable onArrived) {
        moveToPage(Math.max(0, findPageIndex(screenId)), onArrived);
    }

    /** The view of an item dropped on a page. */
    GLView createView(AnchorView page, ContentRecord item) {
        LauncherActivity2 launcher = (LauncherActivity2) getContext();
        GLView view = item instanceof ShortcutInfo ? launcher.createShortcut((ShortcutInfo) item) : new GLView(getContext());
        view.setTag(item);
        return view;
    }

    /** The free cells nearest to a point of a page for a span. */
    int[] computeCell(int pixelX, int pixelY, int spanX, int spanY, AnchorView page, int[] result) {
        return page.findNearestCell(pixelX, pixelY, spanX, spanY, spanX, spanY, null, result, null, 0);
    }

    /** The dragged view leaves the place it came from before it is placed anew. */
    void prepareDrop(DragObject dragObject, AnchorView from, GridModel grid, Object extra) {
        GLView view = dragObject.originalView;
        if (view != null && view.getParent() instanceof com.sys.gl.view.GLViewGroup) {
            ((com.sys.gl.view.GLViewGroup) view.getParent()).removeView(view);
        }
    }

    /** True when the item dropped on a cell holding a shortcut makes a folder of the two. */
    boolean canPlace(ContentRecord item, AnchorView page, int[] cell, android.graphics.RectF bounds, boolean newFolder) {
        GLView there = page.getViewAt(cell[0], cell[1]);
        return newFolder && item instanceof ShortcutInfo && there != null && there.getTag() instanceof ShortcutInfo;
    }

    /** True when the item dropped on a cell holding a folder goes into it. */
    boolean canPlace(Object item, AnchorView page, int[] cell, android.graphics.RectF bounds) {
        GLView there = page.getViewAt(cell[0], cell[1]);
        return item instanceof ShortcutInfo && there != null && there.getTag() instanceof FolderItem;
    }

    /** An item picked to be added (a widget or shortcut) was dropped on a page: it is put there by {@code onDrop}. */
    void addItem(ContentRecord item, AnchorView page, DragView dragView, Runnable onDrop, int needsConfigure,
            WidgetContainerView widget, boolean animate) {
        if (dragView != null) {
            dragView.onCancel();
        }
        post(onDrop);
    }

    /** Changes to the current page are laid out once, at {@link #endBatch}. */
    void beginBatch() {
        GLView page = getChildAt(getCurrentPage());
        if (page instanceof AnchorView) {
            ((AnchorView) page).beginBatch();
        }
    }

    void endBatch() {
        GLView page = getChildAt(getCurrentPage());
        if (page instanceof AnchorView) {
            ((AnchorView) page).endBatch(true, false);
        }
    }
}
