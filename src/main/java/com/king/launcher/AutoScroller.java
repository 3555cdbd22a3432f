package com.king.launcher;

/**
 * Posted by the {@link DragController} when a drag is held in an edge zone: turns the page in
 * the zone's direction, then leaves the waiting state so that the next move checks again.
 */
class AutoScroller implements Runnable {

    private final DragController controller;
    /** 0 scrolls left, 1 right. */
    private int direction;

    AutoScroller(DragController controller) {
        this.controller = controller;
    }

    void setState(int direction) {
        this.direction = direction;
    }

    @Override
    public void run() {
        HeaderClickListener scroller = controller.edgeScroller;
        if (scroller != null) {
            scroller.scroll(direction);
            controller.autoScrollState = 0;
            controller.totalDistance = 0;
            scroller.stop();
            controller.launcher.getDragLayer().resetState();
        }
    }
}
