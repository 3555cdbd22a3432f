/*
 * Finishes any page drag in progress on the launcher activity. The shared SortMode is set to 2
 * while finish() runs and reset to -1 afterward.
 */
package com.king.launcher;

import java.security.KeyException;

import app.pager.PageDragger;
import app.pager.SortMode;

import util.strings.text.StringDecoder;

class ShutdownRunnable implements Runnable {
    final LauncherActivity2 host;

    ShutdownRunnable(LauncherActivity2 launcherActivity2) {
        this.host = launcherActivity2;
    }

    @Override
    public void run() {
        try {
            PageDragger dragger = this.host.getPageDragger();
            // With no dragger present, SortMode is not touched.
            if (dragger != null) {
                SortMode.getInstance().set(2);
                // If finish throws, the reset to -1 is skipped, so SortMode stays at 2 and the
                // throwable propagates unchanged.
                dragger.finish();
                SortMode.getInstance().set(-1);
            }
            if (androidx.arch.core.internal.ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8089)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
