/*
 * Defers one call to LauncherActivity2.refreshItems, holding its five arguments in final fields
 * until run. After the refresh, a static check may throw SocketTimeoutException. That exception,
 * and any Throwable from refreshItems, leaves unwrapped through rethrow, so a checked exception
 * can escape Runnable.run.
 */
package com.king.launcher;

import androidx.appcompat.app.lII1ll1lIl;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

class RefreshRunnable4 implements Runnable {
    final LauncherActivity2 owner;
    final ArrayList items;
    final ArrayList extraItems;
    final boolean forceReload;
    final boolean animated;
    final boolean silent;

    RefreshRunnable4(LauncherActivity2 owner, ArrayList items, ArrayList extraItems, boolean forceReload, boolean animated, boolean silent) {
        this.owner = owner;
        this.items = items;
        this.extraItems = extraItems;
        this.forceReload = forceReload;
        this.animated = animated;
        this.silent = silent;
    }

    @Override
    public void run() {
        try {
            // The refresh runs before the check, so by the time the check throws, the refresh has
            // already happened.
            owner.refreshItems(items, extraItems, forceReload, animated, silent);
            if (lII1ll1lIl.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 991723875L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T rethrows the Throwable unchanged; the declared
        // RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
