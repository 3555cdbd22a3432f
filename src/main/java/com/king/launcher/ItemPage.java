package com.king.launcher;

import android.content.Context;

import com.sys.gl.view.GLViewGroup;

/**
 * The item views of one page of the desktop's grid: the inner container of an {@link AnchorView},
 * which lays each item out at its cells.
 */
public class ItemPage extends GLViewGroup {

    private final AnchorView owner;

    public ItemPage(Context context, AnchorView owner) {
        super(context);
        this.owner = owner;
    }

    /** The page's grid. */
    public AnchorView getOwner() {
        return owner;
    }

    /** Lays the items out again and redraws them (after their items changed). */
    public void refresh() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        owner.layoutItems(this, right - left, bottom - top);
    }
}
