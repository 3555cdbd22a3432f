/*
 * Runnable that forwards a visibility flag, an animate flag and an index to the HostContainer's
 * callback through setState. The callback is fetched when run executes, so whichever callback is
 * set at that moment receives the call. If there is none, run does nothing. Throwables leave
 * through rethrow$ unwrapped.
 */
package com.king.launcher;

import androidx.constraintlayout.widget.lIIIIIIllI;

import java.io.StreamCorruptedException;

import util.strings.text.StringDecoder;

class ListenerDispatchRunnable implements Runnable {
    final boolean animate;
    final HostContainer owner;
    final int index;
    final boolean visible;

    ListenerDispatchRunnable(HostContainer hostContainer, boolean z, boolean z2, int i) {
        this.owner = hostContainer;
        this.visible = z;
        this.animate = z2;
        this.index = i;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            LauncherCallback2 callback = this.owner.getCallback();
            if (callback != null) {
                // Argument order is visible, animate, index, matching the constructor's z, z2 and
                // i.
                callback.setState(this.visible, this.animate, this.index);
            }
            if (lIIIIIIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
