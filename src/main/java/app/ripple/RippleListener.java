package app.ripple;

/**
 * Hears a RippleView's ripple: when one starts at a touch, and when it has run to its end.
 */
public interface RippleListener {
    void onRipple();

    void onRippleComplete(RippleView view);
}
