/*
 * Runnable that applies the ComponentState captured at construction to whichever host
 * DesktopManager.getHost() returns when the task runs.
 */
package com.king.launcher;

import androidx.appcompat.app.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class DismissTask implements Runnable {

    final HostContainer outer;
    final ComponentState request;

    DismissTask(HostContainer outer, ComponentState request) {
        this.outer = outer;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            if (lI1l1lIlIl.Il1I11IIlI(7142)) {
                throw new IllegalAccessException(
                        StringDecoder.decode(new byte[]{}));
            }

            // The host is looked up at run time rather than when the task is built, so the host
            // current at that moment receives the state.
            DesktopManager.getHost()
                    .applyState(request);
        } catch (Throwable e) {
            // Any Throwable, checked or not, leaves run() unchanged through rethrow.
            throw rethrow(e);
        }
    }

    // Lets checked exceptions pass through run() unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
