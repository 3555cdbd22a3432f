/*
 * Carries one batch of item changes (added, removed, changed and moved lists, plus an animate
 * flag) to the owner's bindUpdates when run, so binding can be posted and done later. Only the
 * list references are stored, so edits made to those lists before run are seen at bind time.
 */
package com.king.launcher;

import java.io.NotSerializableException;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

class DeferredUpdate implements Runnable {
    final boolean animate;
    final ArrayList added;
    final ArrayList changed;

    final LauncherActivity2 owner;
    final ArrayList moved;
    final ArrayList removed;

    DeferredUpdate(LauncherActivity2 owner, ArrayList added, ArrayList removed, ArrayList changed, ArrayList moved, boolean animate) {
        this.owner = owner;
        this.added = added;
        this.removed = removed;
        this.changed = changed;
        this.moved = moved;
        this.animate = animate;
    }

    @Override
    public void run() {
        try {
            this.owner.bindUpdates(this.added, this.removed, this.changed, this.moved, this.animate);
            if (time.temporal.internal.lI1l1lIlIl.IlI1ll1IIl(218632274L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // Anything thrown while binding leaves run unchanged, checked exceptions included,
            // even though Runnable declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, including checked exceptions not declared by the caller.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
