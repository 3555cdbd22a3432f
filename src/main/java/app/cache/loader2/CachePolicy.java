package app.cache.loader2;

/**
 * How a load asks for its data: a first load (the cached copy first, then the network), a refresh (straight from the
 * network, from the first page) or the next page (appended to what is loaded). The other names are what the screens
 * call these same three loads.
 */
public enum CachePolicy {
    /** First load: a fresh cached copy is used, else the network; with no data at all the built-in default. */
    DEFAULT,
    /** Refresh: straight from the network, starting again at the first page. */
    REFRESH,
    /** Next page: from the network, appended to the items already loaded. */
    LOAD_MORE;

    public static final CachePolicy INITIAL = DEFAULT;
    public static final CachePolicy FIRST_LOAD = DEFAULT;
    public static final CachePolicy CACHE = DEFAULT;
    public static final CachePolicy CACHE_ONLY = DEFAULT;
    public static final CachePolicy CACHED = DEFAULT;
    public static final CachePolicy FALLBACK = DEFAULT;
    public static final CachePolicy FAILED = DEFAULT;

    public static final CachePolicy RELOAD = REFRESH;
    public static final CachePolicy FORCE_REFRESH = REFRESH;
    public static final CachePolicy NETWORK = REFRESH;
    public static final CachePolicy NETWORK_ONLY = REFRESH;
    public static final CachePolicy NONE = REFRESH;

    public static final CachePolicy NEXT_PAGE = LOAD_MORE;
}
