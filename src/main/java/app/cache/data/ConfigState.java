package app.cache.data;

/**
 * How far a {@link ConfigCache} has got with reading its config.
 */
public enum ConfigState {
    IDLE,
    LOADING,
    READY
}
