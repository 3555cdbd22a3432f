package app.page.loader2;

/** Told when a PageLoader job ends: whether it succeeded and what it loaded (a list, or null). */
public interface LoadListener {
    void onLoaded(boolean success, Object result);
}
