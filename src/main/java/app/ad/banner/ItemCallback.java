package app.ad.banner;

import app.data.model.AppEntry;
import app.launcher.internal.CacheEntry;

/** Hears a click on a banner's item; as the banner's listener (BannerView) it also hears the pager's result calls. */
public interface ItemCallback extends ResultCallback2 {

    void onItemClick(String posId, CacheEntry ad);

    @Override
    default void onResult(String posId, AppEntry entry) {
        onItemClick(posId, entry instanceof CacheEntry ? (CacheEntry) entry : null);
    }
}
