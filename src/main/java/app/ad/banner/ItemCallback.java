package app.ad.banner;

import app.launcher.internal.CacheEntry;

public interface ItemCallback {

    void onItemClick(String posId, CacheEntry ad);
}
