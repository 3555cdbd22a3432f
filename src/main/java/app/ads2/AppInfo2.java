package app.ads2;

import ads.nativecore.AdManager;
import overlay.host.OverlayHost;
import overlay.host.OverlayListener;

/** Hears the menu ad loader ({@link MenuListAdProvider#loadAds}): the ad it loaded joins the {@link SessionQueue}. */
class AppInfo2 implements OverlayListener {
    final AdManager loader;

    AppInfo2(AdManager loader) {
        this.loader = loader;
    }

    @Override
    public void setHost(OverlayHost host) {
    }

    @Override
    public void onSceneChanged(int sceneId) {
    }

    @Override
    public void release() {
        try {
            OverlayHost ad = loader.getCurrentAd();
            if (ad != null) {
                SessionQueue.getInstance().enqueueAll(java.util.Collections.singletonList(ad));
            }
        } catch (java.net.SocketTimeoutException e) {
            // no ad then
        }
    }
}
