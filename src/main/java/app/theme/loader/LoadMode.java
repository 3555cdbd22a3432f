package app.theme.loader;

/**
 * How the DIY theme list is loaded: from the cache (refreshed from the server once expired), from the server, or
 * from the server as a further page appended to the list shown.
 */
public enum LoadMode {
    CACHE,
    REMOTE,
    APPEND
}
