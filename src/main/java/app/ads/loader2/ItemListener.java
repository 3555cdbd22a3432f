/*
 * Callback notified each time an AlbumItem is added or removed.
 */
package app.ads.loader2;

public interface ItemListener
{
    void onItemAdded(AlbumItem item);
    
    void onItemRemoved(AlbumItem item);
}
