package app.ads.loader2;

/** What the overlay over the desktop shows: falling petals (DEFAULT / PETAL) or nothing (REMOVE). */
public enum OverlayMode {
    DEFAULT,
    PETAL,
    REMOVE;

    /** Particles of normal size (the default overlay). */
    public static final OverlayMode NORMAL = DEFAULT;
}
