package app.onboarding.ui;

/** How {@link CircleProgress} draws its ring: appearing, active (with its icon), shrinking away, or pulsing. */
public enum CircleMode {
    APPEAR,
    ACTIVE,
    SHRINK,
    PULSE
}
