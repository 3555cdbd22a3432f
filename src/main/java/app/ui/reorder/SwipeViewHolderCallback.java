package app.ui.reorder;

import java.security.GeneralSecurityException;

/**
 * Callbacks for view holders that react to drag state
 */
public interface SwipeViewHolderCallback {

    /**
     * When the item is selected for a drag or swipe
     */
    void onSelectedChanged() throws GeneralSecurityException;

    /**
     * When the dragging of the item finishes
     */
    void onClearView();
}
