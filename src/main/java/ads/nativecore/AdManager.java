/*
 * Lifecycle contract for an ad manager: start, stop and reset it, read the current overlay ad, set
 * a listener, and list the sortable ads.
 */
package ads.nativecore;

import app.model.sort.SortableItem;

import java.net.SocketTimeoutException;
import java.util.List;

import overlay.host.OverlayHost;
import overlay.host.OverlayListener;

/**
 * Core ad lifecycle manager interface.
 */
public interface AdManager {
    void start();
    void stop();
    void reset();
    OverlayHost getCurrentAd() throws SocketTimeoutException;
    void setListener(OverlayListener listener);
    List<SortableItem> getAds();
}
