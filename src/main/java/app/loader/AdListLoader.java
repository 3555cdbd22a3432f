package app.loader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.nativecore.AdListProvider;
import ads.nativecore.AdManager;

import app.model.sort.SortableItem;
import app.pool.queue.TaskCallback;

import overlay.host.OverlayHost;
import overlay.host.OverlayListener;

/**
 * A list of loaded ads of one placement: each ad its loader delivers is added to the list, and the callback is told
 * as the loader tells this list (host given, scene changed, load done).
 */
final class AdListLoader implements AdListProvider, OverlayListener {

    private final AdManager manager;
    private final TaskCallback callback;
    private final List<OverlayHost> ads = new CopyOnWriteArrayList<>();

    AdListLoader(AdManager manager, TaskCallback callback) {
        this.manager = manager;
        this.callback = callback;
        manager.setListener(this);
    }

    /** Starts loading the next ad (AdManager.stop() starts a load, see AdLoaderManager); the placement's items. */
    @Override
    public List<SortableItem> loadAds() {
        manager.stop();
        return manager.getAds();
    }

    @Override
    public List<OverlayHost> getAdList() {
        return new ArrayList<>(ads);
    }

    @Override
    public void removeAdAt(int index) {
        if (index >= 0 && index < ads.size()) {
            ads.remove(index);
        }
    }

    @Override
    public void setHost(OverlayHost host) {
        if (callback != null) {
            callback.setHost(host);
        }
    }

    @Override
    public void onSceneChanged(int sceneId) throws java.io.UnsupportedEncodingException, IllegalAccessException,
            java.net.NoRouteToHostException, java.security.KeyManagementException, java.security.KeyStoreException {
        if (callback != null) {
            callback.onSceneChanged(sceneId);
        }
    }

    /** The loader is done: its ad joins the list and the callback is told. */
    @Override
    public void release() {
        try {
            OverlayHost ad = manager.getCurrentAd();
            if (ad != null) {
                ads.add(ad);
            }
            if (callback != null) {
                callback.release();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
