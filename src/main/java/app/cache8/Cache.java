package app.cache8;

/**
 * Where the weather and location requests report a failed request (a code, the message, the url and any extra
 * detail); the app keeps one in {@link CacheHolder} once it sets one.
 */
public interface Cache {

    void report(int code, String message, String url, Object extra);
}
