package app.cache.data;

/**
 * A time-slot config entry that names itself by a key (its type and time window).
 */
public interface ThemeKey {
    String getKey();
}
