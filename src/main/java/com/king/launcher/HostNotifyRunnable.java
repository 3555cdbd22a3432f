/*
 * Runnable that pushes the HostContainer's current state to the launcher activity held by the
 * DesktopManager singleton. The state is read from stateHolder when run executes, not when the
 * runnable is built. The call is skipped if there is no activity or the activity is already
 * destroyed.
 */
package com.king.launcher;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.loader.content.drawable.l111IlI11l;

import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

class HostNotifyRunnable implements Runnable {
    final HostContainer host;

    HostNotifyRunnable(HostContainer host) {
        this.host = host;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (IlIIll1II1.III11I1II1(StringDecoder.decode(new byte[]{}), 167711064L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        LauncherActivity activity = DesktopManager.getInstance().getActivity();
        if (activity != null && !activity.isDestroyed()) {
            activity.applyState(this.host.stateHolder.state);
        }
        if (l111IlI11l.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 183583656L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }
}
