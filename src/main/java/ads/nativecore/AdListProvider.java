package ads.nativecore;

import app.model.sort.SortableItem;

import java.util.List;

import overlay.host.OverlayHost;

/**
 * Provider interface for ad list data.
 */
public interface AdListProvider {
    /**
     * @return List of sortable items
     */
    List<SortableItem> loadAds() throws ClassNotFoundException;
    
    /**
     * Get current ad list.
     */
    List<OverlayHost> getAdList();
    
    /**
     * Remove ad at specific index.
     */
    void removeAdAt(int index);
}
