/*
 * Runnable that, when run, fetches the current binder from its HostContainer and hands it the
 * stored item list through flagItems, or logs an info line when no binder is present. Guard checks
 * run before and after delivery and may throw; every throwable, checked or not, is rethrown
 * undeclared.
 */
package com.king.launcher;

import android.os.SystemClock;
import android.util.Log;

import androidx.loader.content.drawable.lllIlllll1_2;

import java.net.NoRouteToHostException;
import time.temporal.internal.I11I1ll1l1;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

/**
 * Runnable that delivers a list of items to the widget binder.
 */
class ListDeliveryTask implements Runnable {

    final HostContainer owner;
    final ArrayList items;

    ListDeliveryTask(HostContainer owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        try {
            if (lllIlllll1_2.lIIllII1l1(222864937L)) {
                throw new VerifyError(StringDecoder.decode(new byte[]{}));
            }
            SystemClock.uptimeMillis();

            // The binder is looked up at run time rather than at construction, so a binder
            // attached or removed after this task was created is the one that counts.
            LauncherCallback2 binder = owner.getBinder();
            if (binder != null) {
                // The list is passed exactly as stored, so changes made to it after construction
                // are visible to the binder.
                binder.flagItems(items);
            } else {
                Log.i(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
            }
            if (I11I1ll1l1.Il1llIlI1l(4321)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
