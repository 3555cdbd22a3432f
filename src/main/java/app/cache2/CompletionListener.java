package app.cache2;

/**
 * Callback notified by {@link PageCache} when its overlay host becomes ready.
 */
public interface CompletionListener {

    void onComplete();
}
