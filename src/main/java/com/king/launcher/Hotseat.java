package com.king.launcher;

import android.content.Context;
import android.util.AttributeSet;

import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The dock under the desktop's pages: slots (each an {@link AnchorView} of one row) that hold
 * the pinned items, addressed by index or by screen id, plus its state (normal, editing) and
 * the item the user clicked.
 */
public class Hotseat extends GLFrameLayout implements ChildrenProvider, PanelSide {

    /** States. */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_EDIT = 1;

    final LauncherActivity2 launcher;
    /** The item blinking in the dock. */
    ItemAnimator animator;
    /** Takes clicks on the items put in the slots, and makes their views: the home activity. */
    final LauncherActivity2 clickHandler;
    private final ArrayList<Long> slotIds = new ArrayList<>();
    private int state = STATE_NORMAL;
    private int currentIndex;
    private boolean loading;
    private Runnable clickAction;
    /** The cell a drag from the dock starts from, while it is dragged. */
    private ChildSpec spec;

    public Hotseat(Context context) {
        this(context, null);
    }

    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = context instanceof LauncherActivity2 ? (LauncherActivity2) context : null;
        blurHost = launcher;
        clickHandler = launcher;
        setOnClickListener(new ViewClickListener(this));
    }

    // ---- slots ----

    /** Adds a slot for a screen id and returns it. */
    public AnchorView addSlot(long screenId) {
        AnchorView slot = new AnchorView(getContext());
        slot.setGridSize(1, WorkspaceHelper.DEFAULT_COLUMNS);
        slotIds.add(screenId);
        addView(slot);
        return slot;
    }

    /** The view in any slot whose tag is the given item, or null. */
    public GLView findViewWithTag(Object tag) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AnchorView) {
                for (GLView child : ((AnchorView) getChildAt(i)).getChildViews()) {
                    if (child.getTag() == tag) {
                        return child;
                    }
                }
            }
        }
        return null;
    }

    /** The first view in any slot whose tag is of the given class, or null. */
    public GLView findViewByTagClass(Class<?> kind) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AnchorView) {
                for (GLView child : ((AnchorView) getChildAt(i)).getChildViews()) {
                    if (kind.isInstance(child.getTag())) {
                        return child;
                    }
                }
            }
        }
        return null;
    }

    /** The view showing an item in any slot, or null. */
    public GLView findViewFor(ContentRecord info) {
        return info == null ? null : findViewWithTag(info);
    }

    /**
     * Puts an item's view in the slot of a screen id (made when there is none yet) at the given cell
     * and span; false when the cells are outside the slot's grid.
     */
    public boolean placeChild(GLView view, long container, int screenId, int cellX, int cellY, int spanX, int spanY) {
        AnchorView slot = viewForId(screenId);
        if (slot == null) {
            slot = addSlot(screenId);
        }
        return slot.addViewToGrid(view, -1, 0, new GridLayoutParams(cellX, cellY, spanX, spanY), true);
    }

    public boolean addInScreen(GLView view, long container, int screenId, int cellX, int cellY, int spanX, int spanY) {
        return placeChild(view, container, screenId, cellX, cellY, spanX, spanY);
    }

    /**
     * Finds the first free area of the given span in the slots, in order: out gets its cell (0, 1)
     * and the slot's screen id (2); false when every slot is full.
     */
    public boolean findVacantCell(int[] out, int spanX, int spanY) {
        for (int i = 0; i < getChildCount(); i++) {
            AnchorView slot = getAnchorAt(i);
            if (slot != null && slot.findVacantCell(out, spanX, spanY)) {
                out[2] = (int) idForIndex(i);
                return true;
            }
        }
        return false;
    }

    /** The slot of a screen id, or null. */
    public AnchorView getScreenLayout(long screenId) {
        return viewForId(screenId);
    }

    /** The dock's slots stand still (they do not scroll with the pages). */
    public boolean isScrolling() {
        return false;
    }

    /** Lays out and redraws the slots after their items changed. */
    public void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).requestLayout();
            getChildAt(i).invalidate();
        }
        invalidate();
    }

    /** A folder in the dock took the given items: its grid shows them, and the dock is redrawn. */
    public void addItems(ArrayList<ShortcutInfo> items, GridModel grid) {
        if (grid != null && items != null && !items.isEmpty()) {
            grid.addItems(items);
        }
        refresh();
    }

    public int getItemCount() {
        return getChildCount();
    }

    public long idForIndex(int index) {
        return index >= 0 && index < slotIds.size() ? slotIds.get(index) : -1;
    }

    public int indexForId(long id) {
        return slotIds.indexOf(id);
    }

    /** The slot of a screen id, or null. */
    public AnchorView viewForId(long id) {
        return getAnchorAt(indexForId(id));
    }

    public AnchorView getAnchorAt(int index) {
        GLView child = index >= 0 && index < getChildCount() ? getChildAt(index) : null;
        return child instanceof AnchorView ? (AnchorView) child : null;
    }

    public AnchorView getCellLayout(int index) {
        return getAnchorAt(index);
    }

    public AnchorView getCellLayout() {
        return getAnchorAt(currentIndex);
    }

    // ---- the transition back from a panel (LauncherTransitionAnimator) ----

    /** The page shown. */
    public GLView getContentView() {
        return getCellLayout();
    }

    /** The cells zoom back to their size (ZOOM), after the delay when it is not negative; null when not animated. */
    public android.animation.Animator createCellTransition(TransitionType type, boolean animated, int duration, int delay) {
        if (!animated) {
            return null;
        }
        android.animation.Animator zoom = AnimatorHelper.createHolderAnimator(this,
                android.animation.PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1f),
                android.animation.PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1f)).setDuration(duration);
        if (delay >= 0) {
            zoom.setStartDelay(delay);
        }
        return zoom;
    }

    /** The pages slide up into place (SLIDE) or fade in (FADE); null when not animated. */
    public android.animation.Animator createTransition(TransitionType type, boolean animated) {
        if (!animated) {
            return null;
        }
        return type == TransitionType.SLIDE
                ? AnimatorHelper.createObjectAnimator(this, "translationY", getHeight() / 4f, 0f)
                : AnimatorHelper.createObjectAnimator(this, "alpha", 0f, 1f);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getCurrentPage() {
        return currentIndex;
    }

    public int getCurrentScreen() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        currentIndex = Math.max(0, Math.min(index, Math.max(0, getChildCount() - 1)));
    }

    /** True once the dock's items are placed (no layout under way). */
    public boolean isReady() {
        return !loading;
    }

    public boolean isLoading() {
        return loading;
    }

    // ---- state ----

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    public int getState() {
        return state;
    }

    public boolean isEditing() {
        return state == STATE_EDIT;
    }

    /** Sets what a click on the dock does. */
    public void setClickAction(Runnable action) {
        clickAction = action;
    }

    /** A click on the dock: leaves edit mode, else runs the click action. */
    public void handleClick() {
        if (state == STATE_EDIT) {
            setState(STATE_NORMAL);
        } else if (clickAction != null) {
            clickAction.run();
        }
    }

    // ---- drag source ----

    /** The cell the current drag started from, or null. */
    public ChildSpec getSpec() {
        return spec;
    }

    /** Marks the cell of {@code view} as the one a drag starts from (null when the drag is over). */
    public void setSpec(GLView view) {
        spec = view == null ? null : new ChildSpec(view, true);
    }

    @Override
    public List<SlidingView> buildChildren(DragObject dragObject, GLView view, List<ViewEntry> entries) {
        return new ArrayList<>();
    }

    @Override
    public void applyLayout(GLView target, DragObject dragObject, boolean success, boolean restored, int mode) {
        requestLayout();
    }

    // ---- paging (the news overlay and the page-scroll effects) ----

    /** Takes the swipes toward the news overlay while it is attached (null when it is gone). */
    private SwipeGestureHandler swipeHandler;
    /** True while the news overlay sits before the first page. */
    private boolean overlayAttached;
    /** The page-turn renderer the current page effect draws with. */
    private wallpaper.pageflip.ErrorInfo pageEffect;

    public void setSwipeHandler(SwipeGestureHandler handler) {
        swipeHandler = handler;
    }

    public SwipeGestureHandler getSwipeHandler() {
        return swipeHandler;
    }

    public PageIndicator getPageIndicator() {
        return launcher != null ? launcher.getPageIndicator() : null;
    }

    /** True while the pages may not change: in edit mode, or (when asked) while items load. */
    public boolean isPageLocked(boolean whileLoading) {
        return isEditing() || (whileLoading && loading);
    }

    /** The page indicator's icons for a page. */
    public ThemeIcons getPageAt(int index) {
        return new ThemeIcons();
    }

    public void setOverlayAttached(boolean attached) {
        overlayAttached = attached;
    }

    public boolean isOverlayAttached() {
        return overlayAttached;
    }

    /** Sets the page-turn renderer the pages scroll with; the pages are drawn anew. */
    public void bindInfo(wallpaper.pageflip.ErrorInfo info) {
        pageEffect = info;
        invalidate();
    }

    public wallpaper.pageflip.ErrorInfo getPageEffect() {
        return pageEffect;
    }

    /** Every child is a page (no extra child such as a custom-content strip). */
    public boolean hasExtraChild() {
        return false;
    }

    public int getFirstPageIndex() {
        return 0;
    }

    public boolean isLayoutRtl() {
        return getContext().getResources().getConfiguration().getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL;
    }

    /** The scroll that shows a page: pages are one width apart. */
    public int getScrollForPage(int index) {
        return index * getWidth();
    }

    /** No padding shifts the pages' scroll. */
    public int getScrollAdjustment() {
        return 0;
    }

    /** The dock's pages do not wrap around. */
    public boolean isLooping() {
        return false;
    }

    /** No empty page follows the last one (one is added only while an item is dragged). */
    public boolean hasTrailingPage() {
        return false;
    }

    public boolean isHidden() {
        return getVisibility() != android.view.View.VISIBLE;
    }

    // ---- the news overlay sliding in beside the pages (SwipeGestureHandler) ----

    @Override
    public void onPanelOpening(boolean shown) {
        setVisibility(android.view.View.VISIBLE);
    }

    /** The pages move aside with the overlay. */
    @Override
    public void onPanelScrolled(boolean shown, int offset) {
        setTranslationX(offset);
    }

    @Override
    public void onPanelOpened(boolean shown) {
        setTranslationX(0);
    }

    @Override
    public void onPanelClosed(boolean shown, boolean animate) {
        setTranslationX(0);
    }

    // ---- the carousel's easing towards its targets, frame by frame (CarouselPreDrawListener) ----

    boolean preDrawActive;
    float targetScale = 1f;
    float targetBlurLevel;
    float targetRotationX;
    float targetRotationY;
    float easeFactor = 0.08f;
    boolean childrenSettled = true;
    int focusedIndex = -1;
    /** The home screen whose blurred wallpaper sits behind the carousel. */
    LauncherActivity2 blurHost;
    private int[] childOrder = new int[0];

    /** Orders the slots in depth: the focused one in front, the others behind it by their distance. */
    void prepareChildOrder() {
        int count = getChildCount();
        childOrder = new int[count];
        int focus = focusedIndex < 0 ? currentIndex : focusedIndex;
        for (int i = 0; i < count; i++) {
            childOrder[i] = count - Math.abs(i - focus);
        }
    }

    int getChildOrderZ(int index) {
        return index < childOrder.length ? childOrder[index] : 0;
    }

    /** The carousel has come to rest: no more easing until a target changes. */
    void onSettled() {
        preDrawActive = false;
    }

    /** The badges (marks) on the dock's icons are drawn again. */
    void setMarksDirty(boolean dirty) {
        if (dirty) {
            invalidate();
        }
    }

    // ---- the reorder of the cells under a dragged item (RenderTask) ----

    /** The page under the drag, the point it is dragged at, and the cell it would drop in. */
    AnchorView targetLayout;
    float[] dragCenter = new float[2];
    int[] targetCell = new int[2];
    int lastTargetX = -1;
    int lastTargetY = -1;
    /** The outline drawn where the item would drop, and the drag's mode (3: the cells reorder). */
    android.graphics.Bitmap dragOutline;
    int dragMode;

    /** The free area of {@code spanX} x {@code spanY} cells nearest to a point of a page. */
    int[] findNearestArea(int pixelX, int pixelY, int spanX, int spanY, AnchorView layout, int[] result) {
        return layout.findNearestCell(pixelX, pixelY, spanX, spanY, spanX, spanY, null, result, null, 0);
    }

    void setDragMode(int mode) {
        dragMode = mode;
    }
}
