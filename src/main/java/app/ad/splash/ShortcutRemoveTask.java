/*
 * Runnable that removes one ShortcutStats item from the ContentBatch host returned by
 * DesktopManager.getHost. If no host exists when it runs, nothing is removed.
 */
package app.ad.splash;

import com.king.launcher.DesktopManager;
import com.king.launcher.ContentBatch;

class ShortcutRemoveTask implements Runnable {

    final ItemCache owner;
    final ShortcutStats item;

    ShortcutRemoveTask(ItemCache owner, ShortcutStats shortcutStats) {
        this.owner = owner;
        this.item = shortcutStats;
    }

    @Override
    public void run() {
        // Looked up when the task runs, so the host in place at that moment is the one used.
        ContentBatch host = DesktopManager.getHost();
        if (host == null) {
            return;
        }
        host.removeShortcut(item);
    }

}
