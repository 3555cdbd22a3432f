package app.cache.data;

/**
 * The versioned configs that {@link ConfigManager} keeps, each in its own {@link ConfigCache}.
 */
public enum ConfigKey {
    /** The push time slots delivered by remote config. */
    PRIMARY,
    /** The push time slots built into the app. */
    SECONDARY
}
