/*
 * Receives the position id and cache entry of a banner item the user selected.
 */
package app.ad.banner;

import app.launcher.internal.CacheEntry;

public interface ItemSelectCallback {

    void onItemSelected(String posId, CacheEntry ad);
}
