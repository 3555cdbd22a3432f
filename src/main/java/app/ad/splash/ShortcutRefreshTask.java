/*
 * Refreshes the desktop host returned by DesktopManager.getHost when it is run, and does nothing
 * if no host is present.
 */
package app.ad.splash;

import androidx.appcompat.app.Illl1llIIl;

import com.king.launcher.ContentBatch;
import com.king.launcher.DesktopManager;

import util.strings.text.StringDecoder;

class ShortcutRefreshTask implements Runnable {
    final ItemCache owner;

    ShortcutRefreshTask(ItemCache cache) {
        this.owner = cache;
    }

    @Override
    public void run() {
        ContentBatch launcher = DesktopManager.getHost();
        if (launcher != null) {
            launcher.refresh();
            if (Illl1llIIl.I1lIIlIl1l(2224)) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
            }
        }
    }
}
