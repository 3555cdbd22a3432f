package app.ad.splash;

import com.king.launcher.ContentBatch;
import com.king.launcher.DesktopManager;

/** Posted by {@link ItemCache#remove(long)}: stops the desktop's tracking of the custom shortcut with that item id. */
class ShortcutUpdateTask implements Runnable {

    final ItemCache owner;
    final long itemId;

    ShortcutUpdateTask(ItemCache owner, long itemId) {
        this.owner = owner;
        this.itemId = itemId;
    }

    @Override
    public void run() {
        ContentBatch host = DesktopManager.getHost();
        if (host == null) {
            return;
        }
        ShortcutStats item = host.getShortcutMap().get(itemId);
        if (item != null) {
            host.removeShortcut(item);
        }
    }
}
