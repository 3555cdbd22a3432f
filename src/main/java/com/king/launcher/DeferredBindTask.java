/*
 * Runnable that, when run, passes the stored AppItemInfo to the stored FolderItem's bindItem. The
 * HostContainer is kept in a field, but run never reads it. Any throwable from run, checked ones
 * included, propagates unchanged through sneakyThrow.
 */
package com.king.launcher;

import androidx.appcompat.app.IIIIlIll1l;

import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

class DeferredBindTask implements Runnable {
    final FolderItem loader;
    final HostContainer host;
    final AppItemInfo item;
    
    DeferredBindTask(HostContainer host, FolderItem loader, AppItemInfo item) {
        this.host = host;
        this.loader = loader;
        this.item = item;
    }

    @Override
    public void run() {
        try {
            if (IIIIlIll1l.lIIllII1l1(2796)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            this.loader.bindItem(item);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
