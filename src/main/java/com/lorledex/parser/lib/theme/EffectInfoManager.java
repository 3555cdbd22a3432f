package com.lorledex.parser.lib.theme;

/**
 * Holds the state the 3D theme's effects read while the desktop is used: whether an item is being
 * dragged (the drag effect is active), where the drag started and where it is, whether effects are
 * enabled, and the size of the view the page-turn effect draws into.
 */
public class EffectInfoManager {

    /** Size of the view the current transition draws into. */
    public static class State {
        public static int viewWidth;
        public static int viewHeight;
    }

    private static volatile boolean dragging;
    private static volatile boolean effectEnabled = true;
    private static volatile float downX;
    private static volatile float downY;
    private static volatile float dragX;
    private static volatile float dragY;
    private static volatile boolean moved;

    public static void setDragging(boolean isDragging) {
        dragging = isDragging;
        if (!isDragging) {
            moved = false;
        }
    }

    public static void onDragStart(float x, float y) {
        dragX = x;
        dragY = y;
        moved = false;
    }

    public static void setDownPoint(float x, float y) {
        downX = x;
        downY = y;
    }

    public static void onDragMove(float x, float y) {
        if (x != dragX || y != dragY) {
            moved = true;
        }
        dragX = x;
        dragY = y;
    }

    public static void setEffectEnabled(boolean enabled) {
        effectEnabled = enabled;
    }

    /** The drag effect shows while an item is dragged and effects are on. */
    public static boolean isEffectActive() {
        return dragging && effectEnabled;
    }

    /** The alternate effect: the finger moved away from where it went down. */
    public static boolean isAltActive() {
        return dragging && moved && (dragX != downX || dragY != downY);
    }

    public static boolean isAltEnabled() {
        return effectEnabled;
    }
}
