/*
 * Runnable that asks the DesktopManager singleton to update its state. The stored
 * LauncherActivity2 is never read in run. Checked exceptions raised inside are rethrown unchanged
 * through sneakyThrow, so code that runs this task receives them as they are.
 */
package com.king.launcher;

import androidx.core.widget.l11I11I11l;

import java.io.InvalidObjectException;

import util.strings.text.StringDecoder;

class StateUpdateTask2 implements Runnable {
    final LauncherActivity2 owner;

    StateUpdateTask2(LauncherActivity2 launcherActivity2) {
        this.owner = launcherActivity2;
    }

    @Override
    public void run() {
        try {
            if (l11I11I11l.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 1081216453L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            DesktopManager.getInstance().updateState();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
