package com.king.launcher;

/**
 * Where an entry of the recently used shortcuts (app.cache.writer.ShortcutCache) comes from; stored by its ordinal,
 * UNKNOWN (0) when none was given.
 */
public enum CacheSource {
    UNKNOWN,
    /** The user opened the item (from the desktop, a folder or a search result). */
    OPENED,
    /** The entry was put by a completed request for its page. */
    LOADED
}
