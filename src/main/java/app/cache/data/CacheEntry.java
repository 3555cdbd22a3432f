package app.cache.data;

/**
 * A time-slot config entry as the dialogs and the launcher handle it (see {@link ConfigEntity}).
 */
public class CacheEntry extends ConfigEntity {

    /** The entry's key (type and time slot), as the shown-records store it. */
    public String key() {
        return getKey();
    }
}
