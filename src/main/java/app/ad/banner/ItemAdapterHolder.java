package app.ad.banner;

import app.launcher.internal.CacheEntry;

/** Hears a click on the banner's ad or on one of the small recommendations under it, with the banner's position id. */
public interface ItemAdapterHolder {
    void onBannerClick(String posId, CacheEntry ad);

    /** A small recommendation is an ad of its own: by default its click is handled as the banner's. */
    default void onItemClick(String posId, CacheEntry ad) {
        onBannerClick(posId, ad);
    }
}
