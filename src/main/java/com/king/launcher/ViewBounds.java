package com.king.launcher;

/**
 * Where an item view sits on a page of the grid ({@link AnchorView}): its cell and span. Used to
 * keep a page's layout while items are moved around during a drag, and to restore it.
 */
class ViewBounds {
    final AnchorView owner;
    int cellX;
    int cellY;
    int spanX;
    int spanY;

    ViewBounds(AnchorView owner) {
        this.owner = owner;
    }

    /** Copies this position into {@code other}. */
    void copyTo(ViewBounds other) {
        other.cellX = cellX;
        other.cellY = cellY;
        other.spanX = spanX;
        other.spanY = spanY;
    }

    @Override
    public String toString() {
        return "(" + cellX + ", " + cellY + ": " + spanX + ", " + spanY + ")";
    }
}
