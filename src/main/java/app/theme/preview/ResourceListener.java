package app.theme.preview;

import app.ads.loader2.AlbumItem;

/**
 * Told by {@link RequestQueue} how the download of a theme or wallpaper item goes.
 */
public interface ResourceListener {
    /** The item's progress in percent. */
    void setItemProgress(AlbumItem item, float progress);

    /** The item was downloaded and now stands in place of the queued one. */
    void onItemsSwapped(AlbumItem item, AlbumItem replacement);

    /** The item's download finished; its file is on the device. */
    void onItemUpdated(AlbumItem item);

    /** The item was started (or moved to the front of the queue). */
    void onItemSelected(AlbumItem item);

    /** The item's queued download was dropped (cancelled); it is no longer pending. */
    default void onItemReleased(AlbumItem item) {
    }

    /** The store's data under the key changed state (see {@link DataStatus}). */
    default void onDataStatus(String key, DataStatus status) {
    }
}
