/*
 * Runnable that unlocks the Controller's launcher, clearing the locked field and then calling
 * updateLock(false), and afterwards runs an optional follow-up action. Because the unlock comes
 * first, the action sees an unlocked launcher. A null action just leaves the unlock. Exceptions
 * from the action propagate through rethrow$ unwrapped.
 */
package com.king.launcher;

import java.security.SignatureException;

import util.strings.text.StringDecoder;

class ResetAndRunRunnable implements Runnable {
    final Runnable action;
    final Controller owner;

    ResetAndRunRunnable(Controller controller, Runnable runnable) {
        this.owner = controller;
        this.action = runnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // The field is cleared before updateLock runs, so updateLock already sees locked as
            // false.
            this.owner.launcher.locked = false;
            this.owner.launcher.updateLock(false);
            Runnable runnable = this.action;
            if (runnable != null) {
                runnable.run();
            }
            if (androidx.constraintlayout.widget.l1II111l1I.I11IllI11l(6279)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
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
