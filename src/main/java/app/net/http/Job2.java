package app.net.http;

/**
 * The names of the jobs whose values the cache database keeps (app.cache.store.SqliteCacheStore looks up a key's
 * slot here). The names were hidden strings in the original and are not known: none is listed.
 */
public final class Job2 {

    public static final String[] JOB_NAMES = {};

    private Job2() {
    }
}
