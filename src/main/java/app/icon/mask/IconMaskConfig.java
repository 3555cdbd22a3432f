package app.icon.mask;

/** The icon shaping the launcher's own shortcuts get: trimmed to the visible area and masked. */
public final class IconMaskConfig {

    public static final IconStyle defaultMask = IconStyle.TRIMMED;

    private IconMaskConfig() {
    }
}
