package app.promo;

import ads.nativecore.AdItem;

import overlay.host.OverlayHost;

/** Makes the loaded overlay ads (OverlayHost) into the native ad items the pages and caches keep. */
public final class TaskFactory {

    private TaskFactory() {
    }

    public static AdItem wrap(OverlayHost host) {
        return host == null ? null : new OverlayAdItem(host);
    }
}
