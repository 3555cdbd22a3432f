package contract.list.callback;

import app.model.TrackedItem;

/** What the notes list (ItemListAdapter) tells its screen: selection count, selection mode, and a note to open. */
public interface ItemListCallback {
    void updateButtonState(int selectedCount);

    void setActionVisible(boolean visible);

    void openDetail(TrackedItem item);
}
