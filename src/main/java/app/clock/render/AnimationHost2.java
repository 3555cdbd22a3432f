package app.clock.render;

/**
 * The clock scene object that starts a {@link RectangleTween} on one of its rectangles; the tween keeps it as its
 * parent. RectangleTween reads nothing from it.
 */
interface AnimationHost2 {
}
