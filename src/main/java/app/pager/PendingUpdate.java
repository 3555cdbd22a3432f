/*
 * Applies a host group's selected item and then tells its listeners. If an item is selected,
 * scrolling on the callback is turned off, the item is selected in the workspace, an accessibility
 * event is sent, the workspace refreshes and the item's label is read. Every listener then gets
 * the current screen and that label, which is null when nothing was selected or the item has no
 * info.
 */
package app.pager;

import app.selection.event.SelectionListener;

class PendingUpdate implements Runnable{

    final ItemGroup host;
    final ScrollContainer callback;

    PendingUpdate(ItemGroup host, ScrollContainer callback){
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void run(){
        String focusChanged = null;
        if (host.selectedItem != null) {
            callback.setScrollEnabled(false);
            host.workspace.select(host.selectedItem);
            // 2048 is AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED.
            host.workspace.getContentView().sendAccessibilityEvent(2048);
            host.workspace.refreshState();
            if (host.selectedItem.getInfo() != null){
                focusChanged = host.selectedItem.getInfo().label;
            }
        }
        for (SelectionListener listener : host.listeners) {
            listener.onSelectionChanged(host.workspace.getCurrentScreen(), focusChanged);
        }
        // Runs even when no item was selected, so every run ends the host's update.
        host.finishUpdate();
    }
}
