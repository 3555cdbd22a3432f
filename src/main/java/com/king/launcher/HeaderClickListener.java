package com.king.launcher;

/**
 * What the {@link DragController} scrolls when a dragged item is held near a screen edge
 * (the desktop's pages).
 */
public interface HeaderClickListener {

    /**
     * Which edge zone x falls in, for a view of the given width and edge zones of {@code edgeWidth}:
     * 2 the leading zone, 1 the trailing zone, 0 none, -1 when the view does not decide (the
     * controller then checks the screen edges itself).
     */
    int getEdgeZone(int x, int width, int edgeWidth);

    /** The drag entered an edge zone; true when a scroll in {@code direction} (0 left, 1 right) may start. */
    boolean startScroll(int x, int y, int direction);

    /** Scrolls one page in {@code direction}: 0 left, 1 right. */
    void scroll(int direction);

    /** The drag left the edge zone. */
    void stop();
}
