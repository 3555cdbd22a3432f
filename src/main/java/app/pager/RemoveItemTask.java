/*
 * Removes a folder item from the model's shared entry list under the list's lock. When reporting
 * is on, it then reports the remaining size together with the model's visible-entry count. If the
 * item is not present, the list stays unchanged, but the report is still sent.
 */
package app.pager;

import androidx.constraintlayout.widget.l1II111l1I;

import com.king.launcher.FolderItem;

import java.io.CharConversionException;

import app.launcher.shortcut2.ShortcutReporter;

import util.strings.text.StringDecoder;

class RemoveItemTask implements Runnable {
    final LauncherModel repo;
    final FolderItem item;
    final boolean shouldReport;

    RemoveItemTask(LauncherModel loader, FolderItem info, boolean shouldReport) {
        this.repo = loader;
        this.item = info;
        this.shouldReport = shouldReport;
    }

    @Override
    public void run() {
        try {
            int size;
            synchronized (this.repo.entries) {
                // List.remove(Object) takes out only the first element equal to the item.
                this.repo.entries.remove(this.item);
                // Read inside the lock, so the reported size matches the list right after this
                // removal.
                size = this.repo.entries.size();
            }
            if (!this.shouldReport) {
                if (l1II111l1I.IlIIllIlIl(238045898L)) {
                    throw new CharConversionException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            ShortcutReporter.reportIntPair(size, this.repo.countVisibleEntries());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
