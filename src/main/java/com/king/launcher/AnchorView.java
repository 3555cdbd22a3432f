package com.king.launcher;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.view.GLViewParent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One page of the desktop's grid: a {@code columnCount} x {@code rowCount} grid of cells whose
 * items (views with {@link GridLayoutParams}) sit in an inner container. It keeps which cells are
 * taken, finds free and nearest cells, and places, moves and resizes items.
 */
public class AnchorView extends GLViewGroup {

    /** Draws the drop positions for debugging when set. */
    public static boolean debug;

    /** Grid size: columns and rows. */
    public int columnCount = 4;
    public int rowCount = 4;
    /** Cells taken, [column][row]. */
    public boolean[][] occupied = new boolean[columnCount][rowCount];

    /** Animations of items moving to their cells, by the item's layout params. */
    final HashMap<GridLayoutParams, Animator> pendingAnimators = new HashMap<>();
    final HashMap<GridLayoutParams, Animator> pendingAnimations = new HashMap<>();

    private final ItemPage container;
    private GLViewGroup overlayLayer;
    private final ViewRecycler recycler = new ViewRecycler();
    private int cellWidth;
    private int cellHeight;
    protected int horizontalGap;
    protected int verticalGap;
    /** The size the grid is given to measure to (PageGridLayout); negative while none is given. */
    protected int layoutWidth = -1;
    protected int layoutHeight = -1;
    private boolean locked;
    private boolean batchMode;
    private int batchDepth;
    private boolean animationDisabled;
    private GLView draggingView;

    public AnchorView(Context context) {
        this(context, null);
    }

    public AnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new ItemPage(context, this);
        addView(container, new GLViewGroup.LayoutParams(GLViewGroup.LayoutParams.MATCH_PARENT,
                GLViewGroup.LayoutParams.MATCH_PARENT));
    }

    // ---- grid geometry ----

    public void setGridSize(int rows, int columns) {
        rowCount = Math.max(1, rows);
        columnCount = Math.max(1, columns);
        occupied = new boolean[columnCount][rowCount];
        requestLayout();
    }

    public int getCountX() {
        return columnCount;
    }

    public int getCountY() {
        return rowCount;
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public int getCellHeight() {
        return cellHeight;
    }

    public int getWidthGap() {
        return horizontalGap;
    }

    public int getHeightGap() {
        return verticalGap;
    }

    /** Fixes the cells' size (PageGridLayout measures its cells itself). */
    protected void setCellSize(int width, int height) {
        cellWidth = width;
        cellHeight = height;
    }

    public int getItemWidth() {
        return cellWidth;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        if (occupied.length != columnCount || occupied[0].length != rowCount) {
            occupied = new boolean[columnCount][rowCount];
        }
        cellWidth = columnCount == 0 ? 0 : width / columnCount;
        cellHeight = rowCount == 0 ? 0 : height / rowCount;
        container.layout(0, 0, width, height);
        if (overlayLayer != null) {
            overlayLayer.layout(0, 0, width, height);
        }
    }

    /** The bounds of a cell, in this view's coordinates. */
    public RectF getCellBounds(int cellX, int cellY) {
        float left = cellX * (cellWidth + horizontalGap);
        float top = cellY * (cellHeight + verticalGap);
        return new RectF(left, top, left + cellWidth, top + cellHeight);
    }

    /** Computes the cells a widget of the given minimum size takes: n cells hold 70n - 30 dp. */
    public static void computeSpan(int minWidth, int minHeight, int[] out) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        out[0] = Math.max(1, (int) Math.ceil((minWidth / density + 30f) / 70f));
        out[1] = Math.max(1, (int) Math.ceil((minHeight / density + 30f) / 70f));
    }

    // ---- the container of items ----

    GLViewGroup container() {
        return container;
    }

    public GLViewGroup getChildLayout() {
        return container;
    }

    public GLViewGroup getChildContainer() {
        return container;
    }

    public GLViewGroup getChildrenContainer() {
        return container;
    }

    public GLViewGroup getItemContainer() {
        return container;
    }

    public GLViewGroup getContentGroup() {
        return container;
    }

    public GLViewGroup getLayout() {
        return container;
    }

    public GLViewGroup getContentView() {
        return container;
    }

    public GLViewGroup getContainer() {
        return overlayLayer != null ? overlayLayer : container;
    }

    /** The items, in order. */
    public List<GLView> getChildViews() {
        ArrayList<GLView> views = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            views.add(container.getChildAt(i));
        }
        return views;
    }

    /** The item at a cell, or null. */
    public GLView getChildViewAt(int cellX, int cellY) {
        for (int i = 0; i < container.getChildCount(); i++) {
            GLView child = container.getChildAt(i);
            if (child.getLayoutParams() instanceof GridLayoutParams) {
                GridLayoutParams lp = (GridLayoutParams) child.getLayoutParams();
                if (cellX >= lp.cellX && cellX < lp.cellX + lp.spanX
                        && cellY >= lp.cellY && cellY < lp.cellY + lp.spanY) {
                    return child;
                }
            }
        }
        return null;
    }

    public GLView getViewAt(int cellX, int cellY) {
        return getChildViewAt(cellX, cellY);
    }

    /** The item that has the focus, or the first one. */
    public GLView getFocusView() {
        for (int i = 0; i < container.getChildCount(); i++) {
            GLView child = container.getChildAt(i);
            if (child.isFocused()) {
                return child;
            }
        }
        return container.getChildCount() > 0 ? container.getChildAt(0) : null;
    }

    /** Scale of the item at an index (items being dragged are shown smaller). */
    public float getItemScale(int index) {
        GLView child = container.getChildAt(index);
        return child != null && child == draggingView ? 0.9f : 1.0f;
    }

    /** Drawing order of the item at an index: later items are drawn above. */
    public int getItemOrderZ(int index) {
        return index;
    }

    public ViewRecycler getHelper() {
        return recycler;
    }

    // ---- adding and removing items ----

    /** Adds an item at its cell; marks its cells taken when asked. False when the cells are outside the grid. */
    public boolean addViewToGrid(GLView child, int index, int childId, GridLayoutParams params, boolean markCells) {
        if (params.cellX < 0 || params.cellY < 0 || params.cellX + params.spanX > columnCount
                || params.cellY + params.spanY > rowCount) {
            return false;
        }
        if (child.getParent() instanceof GLViewGroup) {
            ((GLViewGroup) child.getParent()).removeView(child);
        }
        if (childId != 0) {
            child.setId(childId);
        }
        container.addView(child, index < 0 || index > container.getChildCount() ? container.getChildCount() : index, params);
        if (markCells) {
            markCells(params, true);
        }
        return true;
    }

    public boolean addChild(GLView child, int index, int childId, GridLayoutParams params, boolean markCells) {
        return addViewToGrid(child, index, childId, params, markCells);
    }

    /** Adds an item at the first free cell from {@code index} on. */
    public boolean addChildAt(GLView child, boolean markCells, int index, boolean animate) {
        int[] cell = new int[2];
        int start = Math.max(0, index);
        for (int i = start; i < columnCount * rowCount; i++) {
            int x = i % columnCount;
            int y = i / columnCount;
            if (!occupied[x][y]) {
                cell[0] = x;
                cell[1] = y;
                return addViewToGrid(child, -1, 0, new GridLayoutParams(x, y, 1, 1), markCells);
            }
        }
        return false;
    }

    public boolean addItem(GLView child, boolean markCells, int index) {
        return addChildAt(child, markCells, index, false);
    }

    public boolean addItemAt(GLView child, boolean markCells, int cellIndex, boolean animate) {
        return addChildAt(child, markCells, cellIndex, animate);
    }

    /** Puts the item at {@code position} into the given cell. */
    public boolean placeAt(int position, int cellX, int cellY) {
        GLView child = container.getChildAt(position);
        if (child == null || !(child.getLayoutParams() instanceof GridLayoutParams)
                || cellX < 0 || cellY < 0 || cellX >= columnCount || cellY >= rowCount) {
            return false;
        }
        GridLayoutParams lp = (GridLayoutParams) child.getLayoutParams();
        markCells(lp, false);
        lp.cellX = cellX;
        lp.cellY = cellY;
        markCells(lp, true);
        child.requestLayout();
        return true;
    }

    /** Adds a view that is not an item of the grid (an upgrade banner, for instance). */
    public void attachView(GLView view) {
        container.addView(view);
    }

    /** Takes an item out and frees its cells. */
    public void detachView(GLView view) {
        if (view.getLayoutParams() instanceof GridLayoutParams) {
            markCells((GridLayoutParams) view.getLayoutParams(), false);
        }
        container.removeView(view);
    }

    @Override
    public void removeView(GLView view) {
        if (view != null && view.getParent() == container) {
            detachView(view);
        } else {
            super.removeView(view);
        }
    }

    @Override
    public void removeAllViews() {
        container.removeAllViews();
        occupied = new boolean[columnCount][rowCount];
    }

    /** Marks an item as the one being dragged: its cells are free while it moves. */
    public void markDragging(GLView view) {
        draggingView = view;
        if (view != null && view.getLayoutParams() instanceof GridLayoutParams) {
            markCells((GridLayoutParams) view.getLayoutParams(), false);
        }
    }

    public void markOccupied(int cellX, int cellY) {
        if (cellX >= 0 && cellY >= 0 && cellX < columnCount && cellY < rowCount) {
            occupied[cellX][cellY] = true;
        }
    }

    void markCells(GridLayoutParams lp, boolean value) {
        for (int x = lp.cellX; x < lp.cellX + lp.spanX && x < columnCount; x++) {
            for (int y = lp.cellY; y < lp.cellY + lp.spanY && y < rowCount; y++) {
                if (x >= 0 && y >= 0) {
                    occupied[x][y] = value;
                }
            }
        }
    }

    // ---- finding cells ----

    /** Finds the first free area of the given span, row by row; false when there is none. */
    public boolean findVacantCell(int[] out, int spanX, int spanY) {
        for (int y = 0; y + spanY <= rowCount; y++) {
            for (int x = 0; x + spanX <= columnCount; x++) {
                if (isFree(x, y, spanX, spanY)) {
                    out[0] = x;
                    out[1] = y;
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isFree(int cellX, int cellY, int spanX, int spanY) {
        for (int x = cellX; x < cellX + spanX; x++) {
            for (int y = cellY; y < cellY + spanY; y++) {
                if (x >= columnCount || y >= rowCount || occupied[x][y]) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The free area nearest to a point, at least {@code minSpanX} x {@code minSpanY} and at
     * most {@code spanX} x {@code spanY} cells; the span found goes to {@code resultSpan}.
     * Returns {-1, -1} when nothing fits.
     */
    public int[] findNearestCell(int pixelX, int pixelY, int minSpanX, int minSpanY, int spanX, int spanY,
            GLView ignoreView, int[] result, int[] resultSpan, int mode) {
        if (ignoreView != null && ignoreView.getLayoutParams() instanceof GridLayoutParams) {
            markCells((GridLayoutParams) ignoreView.getLayoutParams(), false);
        }
        if (result == null || result.length < 2) {
            result = new int[2];
        }
        result[0] = -1;
        result[1] = -1;
        double best = Double.MAX_VALUE;
        int bestSpanX = 0;
        int bestSpanY = 0;
        for (int sx = Math.max(1, spanX); sx >= Math.max(1, minSpanX); sx--) {
            for (int sy = Math.max(1, spanY); sy >= Math.max(1, minSpanY); sy--) {
                for (int y = 0; y + sy <= rowCount; y++) {
                    for (int x = 0; x + sx <= columnCount; x++) {
                        if (!isFree(x, y, sx, sy)) {
                            continue;
                        }
                        RectF cell = getCellBounds(x, y);
                        double distance = Math.hypot(cell.left - pixelX, cell.top - pixelY);
                        if (sx * sy > bestSpanX * bestSpanY
                                || (sx * sy == bestSpanX * bestSpanY && distance < best)) {
                            best = distance;
                            bestSpanX = sx;
                            bestSpanY = sy;
                            result[0] = x;
                            result[1] = y;
                        }
                    }
                }
            }
        }
        if (resultSpan != null && resultSpan.length >= 2) {
            resultSpan[0] = bestSpanX;
            resultSpan[1] = bestSpanY;
        }
        if (ignoreView != null && ignoreView.getLayoutParams() instanceof GridLayoutParams) {
            markCells((GridLayoutParams) ignoreView.getLayoutParams(), true);
        }
        return result;
    }

    // ---- resizing ----

    /** Frees a widget's cells before it is resized. */
    public void prepareForResize(GLView widget) {
        if (widget != null && widget.getLayoutParams() instanceof GridLayoutParams) {
            markCells((GridLayoutParams) widget.getLayoutParams(), false);
        }
    }

    /**
     * Tries to give a widget the area at (cellX, cellY) of spanX x spanY; on success its layout
     * params take the new area (and are laid out unless {@code elideVisualChange}).
     */
    public boolean tryResizeArea(int cellX, int cellY, int spanX, int spanY, GLView widget,
            int[] delta, boolean elideVisualChange) {
        if (!(widget.getLayoutParams() instanceof GridLayoutParams)) {
            return false;
        }
        GridLayoutParams lp = (GridLayoutParams) widget.getLayoutParams();
        markCells(lp, false);
        boolean fits = cellX >= 0 && cellY >= 0 && isFree(cellX, cellY, spanX, spanY);
        if (fits) {
            lp.cellX = cellX;
            lp.cellY = cellY;
            lp.spanX = spanX;
            lp.spanY = spanY;
            if (!elideVisualChange) {
                widget.requestLayout();
            }
        }
        markCells(lp, true);
        return fits;
    }

    // ---- overlay ----

    /** Adds a view shown over the items (a tip), in a layer of its own. */
    public void addOverlay(GLView overlay) {
        if (overlayLayer == null) {
            overlayLayer = new GLViewGroup(getContext());
            addView(overlayLayer);
        }
        overlayLayer.addView(overlay);
    }

    public int getOverlayWidth() {
        return overlayLayer != null ? overlayLayer.getWidth() : getWidth();
    }

    public int getOverlayHeight() {
        return overlayLayer != null ? overlayLayer.getHeight() : getHeight();
    }

    /** This view's top-left corner on the screen. */
    public void getLocationInWindow(int[] out) {
        int x = 0;
        int y = 0;
        GLView current = this;
        while (current != null) {
            x += current.getLeft() - current.getScrollX();
            y += current.getTop() - current.getScrollY();
            GLViewParent parent = current.getParent();
            current = parent instanceof GLView ? (GLView) parent : null;
        }
        out[0] = x;
        out[1] = y;
    }

    // ---- state ----

    /** Starts a batch of changes: layout waits until the batch ends. */
    public void beginBatch() {
        batchDepth++;
        batchMode = true;
    }

    /** Ends a batch; lays the items out when asked. */
    public void endBatch(boolean relayout, boolean animate) {
        batchDepth = Math.max(0, batchDepth - 1);
        batchMode = batchDepth > 0;
        if (!batchMode && relayout) {
            container.requestLayout();
        }
    }

    public void setBatchMode(boolean batch) {
        batchMode = batch;
        if (!batch) {
            batchDepth = 0;
            container.requestLayout();
        }
    }

    public boolean isAnimationDisabled() {
        return animationDisabled || batchMode;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** Lays the item views of {@code items} out at their cells. */
    void layoutItems(GLViewGroup items, int width, int height) {
        for (int i = 0; i < items.getChildCount(); i++) {
            GLView child = items.getChildAt(i);
            if (child.getLayoutParams() instanceof GridLayoutParams) {
                GridLayoutParams lp = (GridLayoutParams) child.getLayoutParams();
                lp.layoutAt(cellWidth, cellHeight, horizontalGap, verticalGap, false, columnCount, false);
                child.layout(lp.pixelX, lp.pixelY, lp.pixelX + lp.width, lp.pixelY + lp.height);
            } else {
                child.layout(0, 0, width, height);
            }
        }
    }

    /** Keeps item views taken off the grid for reuse. */
    public static class ViewRecycler {
        private final ArrayList<GLView> pool = new ArrayList<>();

        public void recycle(GLView view) {
            if (view != null && !pool.contains(view)) {
                if (view.getParent() instanceof GLViewGroup) {
                    ((GLViewGroup) view.getParent()).removeView(view);
                }
                pool.add(view);
            }
        }

        /** A recycled view, or null. */
        public GLView obtain() {
            return pool.isEmpty() ? null : pool.remove(pool.size() - 1);
        }
    }

    /** The child drawn highlighted (pressed), or null. */
    private GLView highlightedChild;

    /** Marks the child shown pressed (null: none) and redraws the page. */
    public void setHighlightedChild(GLView child) {
        if (highlightedChild != child) {
            highlightedChild = child;
            invalidate();
        }
    }

    /** True for the grid of an open folder (not a desktop page or the dock). */
    private boolean folder;

    public boolean isFolder() {
        return folder;
    }

    public void setFolder(boolean folder) {
        this.folder = folder;
    }

    /** Lays the items out again at their cells (after a drop) and redraws. */
    public void refresh() {
        getChildLayout().requestLayout();
        requestLayout();
        invalidate();
    }

    /** Lays the page out and draws it again. */
    public void refreshLayout() {
        requestLayout();
        invalidate();
    }

    /** The item blinking on the page, drawn at its animator's scale. */
    ItemAnimator animator;

    public void setAnimator(ItemAnimator animator) {
        this.animator = animator;
    }

    public void refreshAnimator() {
        invalidate();
    }

    /** An item's blink has ended. */
    public void onAnimationEnded(ItemAnimator ended) {
        if (animator == ended) {
            animator = null;
        }
        invalidate();
    }

    /** Marks a child as the one in a state (highlighted), or none with a null child or {@code false}. */
    public void setChildState(GLView child, boolean state, int index) {
        setHighlightedChild(state ? child : null);
    }

    /** True while the pages are being refreshed as a whole. */
    static boolean refreshing;

    /** The page's grid of cells: the page itself. */
    public AnchorView getCellLayout() {
        return this;
    }

    /** True while items may be placed anywhere on the page, not only in free cells. */
    private boolean freeLayout;
    /** True while the page shows its edit mode. */
    private boolean editMode;

    public void setFreeLayoutEnabled(boolean enabled) {
        freeLayout = enabled;
    }

    public void setEditMode(boolean edit) {
        editMode = edit;
        invalidate();
    }

    // ---- the items that shift aside while a drop is being placed (ShiftAnimator) ----

    /** Where a cell's item is centred, filled by {@link #computePosition}. */
    final int[] position = new int[2];
    /** How far an item shifts aside. */
    float shiftRadius = 10f;
    /** The shifts under way, by item view. */
    final HashMap<GLView, ShiftAnimator> animators = new HashMap<>();

    /** The centre of the area of {@code spanX} x {@code spanY} cells at a cell, in the page's pixels. */
    void computePosition(int cellX, int cellY, int spanX, int spanY, int[] out) {
        RectF bounds = getCellBounds(cellX, cellY);
        out[0] = (int) (bounds.left + spanX * bounds.width() / 2);
        out[1] = (int) (bounds.top + spanY * bounds.height() / 2);
    }

    /** The scale the page's items are drawn at. */
    float getScale() {
        return getItemScale(0);
    }

    // ---- where a dragged item would drop (RenderTask) ----

    /** The cells a dragged item would take, and whether an outline shows there. */
    final int[] dropTargetCell = {-1, -1};
    final int[] dropTargetSpan = new int[2];

    /** The free area nearest to a point that a dragged item of at most {@code spanX} x {@code spanY} takes. */
    int[] performReorder(int pixelX, int pixelY, int minSpanX, int minSpanY, int spanX, int spanY, GLView dragView,
            int[] result, int[] resultSpan, int mode) {
        return findNearestCell(pixelX, pixelY, minSpanX, minSpanY, spanX, spanY, dragView, result, resultSpan, mode);
    }

    /** No drop outline any more. */
    void revertTempState() {
        dropTargetCell[0] = -1;
        dropTargetCell[1] = -1;
        invalidate();
    }

    /** Shows where the dragged item would drop: its outline at the cells. */
    void visualizeDropLocation(GLView view, android.graphics.Bitmap outline, int pixelX, int pixelY, int cellX,
            int cellY, int spanX, int spanY, boolean resize, GLView anchor, android.graphics.Rect bounds) {
        dropTargetCell[0] = cellX;
        dropTargetCell[1] = cellY;
        dropTargetSpan[0] = spanX;
        dropTargetSpan[1] = spanY;
        invalidate();
    }
}
