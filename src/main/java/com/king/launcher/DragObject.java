package com.king.launcher;

import com.sys.gl.view.GLView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The state of one drag: where it came from, what is dragged (the item, its picture and the
 * other selected items' pictures), where the finger is, and how the drop went.
 */
public class DragObject {

    /** The drag's source and the controller running it. */
    public ChildrenProvider source;
    public ChildrenProvider dragSource;
    public DragController dragController;
    public DragController controller;

    /** The dragged item (a {@link ContentRecord}) and the other items' info. */
    public Object dragInfo;
    public Object info;
    public ContentRecord record;

    /** The dragged item's picture, and the view the drag started from. */
    public DragView dragView;
    public LauncherHost view;
    public DragView folder;
    public GLView originalView;

    /** The selected items by the source that holds them. */
    public final LinkedHashMap<ChildrenProvider, ArrayList<ViewEntry>> children = new LinkedHashMap<>();
    public final ArrayList<ViewEntry> entries = new ArrayList<>();
    public List<ViewEntry> selectedViews;

    /** The pictures moved along (the dragged one and the other selected items'). */
    public final List<AnimatedGLView> views = new ArrayList<>();
    public final List<AnimatedGLView> removable = new ArrayList<>();

    /** The target under the finger and the target's helper. */
    public Object dropTarget;
    public Object provider;

    /** Touch point in the target's coordinates, and the picture's offset from it. */
    public int touchX = -1;
    public int touchY = -1;
    public int offsetX = -1;
    public int offsetY = -1;

    public boolean fromHotseat;
    public boolean fromPanel;
    public boolean ignoreDrop;
    public boolean dropped;
    /** True when the drop is finished later by the target. */
    public boolean deferred;
    public boolean deferCleanup;
    /** Run once the drop's animation has ended. */
    public Runnable pendingAction;

    /** Where the drag started. */
    public ChildrenProvider getSource() {
        return source;
    }

    /** The item dragged. */
    public ContentRecord getItemInfo() {
        return dragInfo instanceof ContentRecord ? (ContentRecord) dragInfo : record;
    }
}
