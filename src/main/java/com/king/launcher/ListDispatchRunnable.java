/*
 * Runnable that carries a controller and a list and calls updateItems with that list on whatever
 * thread runs it.
 */
package com.king.launcher;

import androidx.core.widget.IIl11lI111;

import java.net.NoRouteToHostException;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

class ListDispatchRunnable implements Runnable {
    final AllAppsController target;
    /**
     * The raw ArrayList is kept as given, not copied, so changes made to it before run executes
     * are seen by updateItems.
     */
    final ArrayList items;
    ListDispatchRunnable(AllAppsController controller, ArrayList items) {
        this.target = controller;
        this.items = items;
    }

    @Override
    public void run() {
        try {
            if (IIl11lI111.lIIllII1l1(237404178L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            target.updateItems(items);
            if (androidx.core.widget.lI1l1lIlIl.Il1I11IIlI(1000171267L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows the caught throwable as it is, checked or not, without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
};
