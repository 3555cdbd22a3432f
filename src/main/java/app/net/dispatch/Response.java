package app.net.dispatch;

/** The outcome of parsing a response: a result with its cache entry, or an error. */
public class Response<T> {

    public final T result;
    /** Cache entry for the result, null when it should not be cached. */
    public final BitmapBytes cacheEntry;
    public final RetryException error;
    /** True when this is a soft-expired cached result and a refresh follows. */
    public boolean intermediate = false;

    private Response(T result, BitmapBytes cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    private Response(RetryException error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

    public static <T> Response<T> success(T result, BitmapBytes cacheEntry) {
        return new Response<T>(result, cacheEntry);
    }

    public static <T> Response<T> error(RetryException error) {
        return new Response<T>(error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
