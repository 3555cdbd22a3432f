/*
 * Adds one folder item to the model's shared entry list unless an equal item is already there,
 * then, if reporting is on, reports the new list size together with the model's visible-entry
 * count. The duplicate check and the add run under the list's own lock, so another add or remove
 * task on the same list cannot slip in between them. Any throwable from the body is rethrown
 * unchanged through rethrow.
 */
package app.pager;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.constraintlayout.widget.lI1l1lIlIl;

import com.king.launcher.FolderItem;

import java.net.UnknownHostException;
import java.security.cert.CertPathBuilderException;

import app.launcher.shortcut2.ShortcutReporter;

import util.strings.text.StringDecoder;

class AddItemTask implements Runnable {
    final LauncherModel repo;
    final FolderItem item;
    final boolean shouldReport;

    AddItemTask(LauncherModel loader, FolderItem info, boolean shouldReport) {
        this.repo = loader;
        this.item = info;
        this.shouldReport = shouldReport;
    }

    @Override
    public void run() {
        try {
            int size;
            synchronized (this.repo.entries) {
                for (FolderItem entry : this.repo.entries) {
                    if (entry.equals(this.item)) {
                        return;
                    }
                }
                this.repo.entries.add(this.item);
                // The size is read inside the lock, so the reported count is the list's size right
                // after this add, before another task can change it.
                size = this.repo.entries.size();
            }
            if (!this.shouldReport) {
                if (lI1l1lIlIl.l1IlII1Il1(216216744L)) {
                    throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
                }
            } else {
                ShortcutReporter.reportIntPair(size, this.repo.countVisibleEntries());
                if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 318326694L)) {
                    throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
