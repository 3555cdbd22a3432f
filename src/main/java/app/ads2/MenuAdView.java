package app.ads2;

import overlay.host.OverlayHost;

/** The menu's ad slot that {@link MenuListAdProvider} shows a queued ad in. */
interface MenuAdView {
    void show(OverlayHost item);
}
