package app.ads.loader;

import com.google.android.gms.ads.LoadAdError;

import app.data.model.DataSource;
import app.loader.AdHandle;
import app.loader.DelegatingHandler;

/**
 * One ad load of an {@link AdLoaderManager}: active from {@link #start()} until the service delivers an ad
 * ({@link #deliver}) or reports a failure ({@link #onAdFailedToLoad}); the delivered ad is kept as the current one
 * and every result is passed to the handler the manager's listener was wrapped in.
 */
public class AdLoader {
    private volatile DelegatingHandler handler;
    private volatile boolean active;
    private volatile AdHandle current;

    public AdLoader(DelegatingHandler handler) {
        this.handler = handler;
    }

    /** The handler that gets this load's results (the manager's listener was replaced). */
    public void setHandler(DelegatingHandler handler) {
        this.handler = handler;
    }

    /** The load was started and waits for its result. */
    public void start() {
        active = true;
        current = null;
    }

    /** True while the load waits for its result. */
    public boolean isActive() {
        return active;
    }

    /** The ad this load delivered, or null. */
    public AdHandle getCurrent() {
        return current;
    }

    /** The service delivered an ad (from its cache or freshly loaded). */
    public void deliver(DataSource source, boolean cached) {
        if (source == null) {
            return;
        }
        AdHandle handle = new AdHandle(source, cached);
        current = handle;
        active = false;
        DelegatingHandler target = handler;
        if (target != null) {
            target.onLoaded(handle);
        }
    }

    /** The service could not load an ad. */
    public void onAdFailedToLoad(LoadAdError error) {
        active = false;
        DelegatingHandler target = handler;
        if (target != null) {
            target.onFailed(error != null ? error.getCode() : -1);
        }
    }
}
