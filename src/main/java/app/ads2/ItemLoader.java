package app.ads2;

import java.util.ArrayList;
import java.util.List;

import overlay.host.OverlayHost;

/**
 * Loads ads one after another into {@link #queue} (its callbacks: {@link PageLoadCallback} for an ad's load,
 * {@link BitmapLoadCallback} for its image, {@link LoadingResetTask}); a callback whose request is no longer the
 * last one ({@link #lastLoadTime}) is ignored.
 */
abstract class ItemLoader {
    final List<OverlayHost> queue = new ArrayList<>();
    long lastLoadTime;
    volatile boolean mIsLoading;

    abstract void loadCurrent(long requestId, boolean clearCache, boolean forceRefresh);

    abstract void loadNextItem(boolean refreshOnly);

    abstract void stopLoading(boolean refreshOnly);
}
