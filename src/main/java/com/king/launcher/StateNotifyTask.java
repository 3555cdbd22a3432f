/*
 * Carries a CellLayoutOwner and a flag; when run, it passes the flag to setLocked on the
 * launcher's widget binder. A check on 160468440L can throw a ReflectiveOperationException first,
 * which skips the update.
 */
package com.king.launcher;

import androidx.arch.core.internal.IlIIll1II1;

import util.strings.text.StringDecoder;

class StateNotifyTask implements Runnable {
    final CellLayoutOwner owner;
    final boolean enabled;

    StateNotifyTask(CellLayoutOwner owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        if (IlIIll1II1.I1I1l1IlII(160468440L)) {
            // The checked exception escapes run() through sneakyThrow, which throws before
            // returning.
            throw StateNotifyTask.<RuntimeException>sneakyThrow(new ReflectiveOperationException(StringDecoder.decode(new byte[] { })));
        }
        LauncherCallback2 binder = this.owner.launcher.getWidgetBinder();
        // With no widget binder present, the task does nothing.
        if (null != binder)
            binder.setLocked(enabled);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
