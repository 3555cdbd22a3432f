/*
 * When run, forwards the stored added and removed lists to the HostContainer's widget binder via
 * applyNames, passing the stored animate flag and false for the other two flags.
 */
package com.king.launcher;

import androidx.collection.util.core.lIlIllIllI;

import java.util.ArrayList;

import util.strings.text.StringDecoder;

class NotifyChangesRunnable implements Runnable {
    
    final HostContainer owner;
    final ArrayList added;
    final ArrayList removed;
    final boolean animate;
    
    NotifyChangesRunnable(HostContainer owner, ArrayList added, ArrayList removed, boolean animate) {
        this.owner = owner;
        this.added = added;
        this.removed = removed;
        this.animate = animate;
    }
    
    @Override
    public void run() {
        if (lIlIllIllI.IlIIllIlIl(5544)) throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        // The binder is fetched when run executes, not at construction. If none is present, the
        // update is dropped without notice.
        LauncherCallback2 binder = owner.getWidgetBinder();
        if (binder != null) binder.applyNames(added, removed, false, animate, false);
    }
}
