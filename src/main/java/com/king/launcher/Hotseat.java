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
public class Hotseat extends GLFrameLayout implements ChildrenProvider {

    /** States. */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_EDIT = 1;

    final LauncherActivity2 launcher;
    /** Takes clicks on the items put in the slots, and makes their views: the home activity. */
    final LauncherActivity2 clickHandler;
    private final ArrayList<Long> slotIds = new ArrayList<>();
    private int state = STATE_NORMAL;
    private int currentIndex;
    private boolean loading;
    private long layoutScreenId = -1;
    private Runnable clickAction;
    /** The cell a drag from the dock starts from, while it is dragged. */
    private ChildSpec spec;

    public Hotseat(Context context) {
        this(context, null);
    }

    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = context instanceof LauncherActivity2 ? (LauncherActivity2) context : null;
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

    public int getStartIndex() {
        return 0;
    }

    public int getEndIndex() {
        return getChildCount() - 1;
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

    public int getColumnCount() {
        AnchorView slot = getCellLayout();
        return slot != null ? slot.getCountX() : WorkspaceHelper.DEFAULT_COLUMNS;
    }

    /** Starts placing items in the slot of a screen id, adding the slot when missing. */
    public void beginLayout(long screenId) {
        layoutScreenId = screenId;
        loading = true;
        if (indexForId(screenId) < 0) {
            addSlot(screenId);
        }
    }

    public void endLayout() {
        loading = false;
        layoutScreenId = -1;
        requestLayout();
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
}
