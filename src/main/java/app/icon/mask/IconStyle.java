package app.icon.mask;

/**
 * How {@link IconShaper#buildIcon} shapes an icon: trimmed to its visible area and masked,
 * laid on a backing plate, or cut to a circle.
 */
public enum IconStyle {
    TRIMMED,
    BACKED,
    CIRCLE
}
