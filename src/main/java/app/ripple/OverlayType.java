package app.ripple;

/**
 * Where OverlayManager.showFor puts its guide overlay: at the top, in the middle, at the bottom, the
 * alternate bottom card, or the bottom card that also watches touches outside it.
 */
public enum OverlayType {
    TOP,
    CENTER,
    BOTTOM,
    BOTTOM_ALT,
    BOTTOM_FLAGGED
}
