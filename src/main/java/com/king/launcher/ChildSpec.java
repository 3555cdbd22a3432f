package com.king.launcher;

import com.sys.gl.view.GLView;

/**
 * The cell a drag starts from: the item's view in it and whether that item may be dragged.
 * The pages hold it while a long press turns into a drag ({@link Hotseat#getSpec()}).
 */
public class ChildSpec {

    /** The item's view in the cell. */
    public final GLView view;
    /** False for items pinned in place. */
    public final boolean dragEnabled;

    public ChildSpec(GLView view, boolean dragEnabled) {
        this.view = view;
        this.dragEnabled = dragEnabled;
    }
}
