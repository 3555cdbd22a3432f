package com.king.launcher;

import java.net.SocketTimeoutException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

class CacheCleanupTask implements Runnable {
    CacheCleanupTask() {
    }

    @Override
    public void run() {
        try {
            if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 4916)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            if (LauncherShortcutSync.isRefreshDue()) {
                LauncherShortcutSync.syncShortcuts();
                LauncherShortcutSync.doNothing();
            }
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.IlI1ll1IIl(223856329L)) {
                throw new VerifyError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
