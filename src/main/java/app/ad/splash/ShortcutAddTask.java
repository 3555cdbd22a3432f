/*
 * Runnable that adds one ShortcutStats item to the current ContentBatch host returned by
 * DesktopManager.getHost. If there is no host, the task does nothing. Throwables raised by the add
 * go through rethrow unchanged, checked ones included.
 */
package app.ad.splash;

import androidx.arch.core.internal.Ill11l1I1I;

import com.king.launcher.DesktopManager;
import com.king.launcher.ContentBatch;

import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

class ShortcutAddTask implements Runnable {

    final ItemCache owner;
    final ShortcutStats item;

    ShortcutAddTask(ItemCache owner, ShortcutStats shortcutStats) {
        this.owner = owner;
        this.item = shortcutStats;
    }

    @Override
    public void run() {
        try {
            // The host is looked up when the task runs, not when it is built, so a task queued
            // before a host exists still reaches a host that exists later.
            ContentBatch host = DesktopManager.getHost();
            if (host == null) {
                return;
            }
            host.addShortcut(item);
            if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 219723253L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions leave run, which cannot declare them, without wrapping them.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
