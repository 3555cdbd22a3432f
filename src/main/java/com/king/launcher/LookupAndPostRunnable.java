/*
 * Two-step Runnable: it asks the HostContainer which FolderItem holds the given shortcut, then
 * posts an ActionTask built from itself and that folder through the same container. If no folder
 * is found, nothing is posted. The lookup runs on whatever thread runs this, while the task runs
 * wherever post delivers it.
 */
package com.king.launcher;

import java.security.KeyStoreException;

import util.strings.text.StringDecoder;

class LookupAndPostRunnable implements Runnable {
    final ShortcutInfo item;
    final HostContainer owner;

    LookupAndPostRunnable(HostContainer hostContainer, ShortcutInfo shortcutInfo) {
        this.owner = hostContainer;
        this.item = shortcutInfo;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            if (time.temporal.internal.lI1l1lIlIl.Il1I1I1III(2840)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            FolderItem folder = this.owner.findFolder(this.item);
            if (folder == null) {
                return;
            }
            this.owner.post(new ActionTask(this, folder));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
