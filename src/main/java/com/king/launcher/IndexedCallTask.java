/*
 * Runnable that passes a page index, fixed at construction, to the owner's secondary
 * LauncherCallback when the task runs.
 */
package com.king.launcher;

import androidx.core.widget.l1I1l11111_2;

import java.security.KeyException;

import util.strings.text.StringDecoder;

class IndexedCallTask implements Runnable {

    final HostContainer owner;
    final int index;

    IndexedCallTask(HostContainer owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        try {
            if (l1I1l11111_2.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }

            // The callback is read at run time, not when the task is built. If it is null, the
            // task skips the call and returns normally.
            LauncherCallback2 callback = owner.getSecondaryCallback();
            if (callback != null) {
                callback.indexPage(index);
            }
        } catch (Throwable e) {
            // Throwables, checked or not, leave run() unchanged through rethrow.
            throw rethrow(e);
        }
    }

    // Lets checked exceptions pass through run() unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
