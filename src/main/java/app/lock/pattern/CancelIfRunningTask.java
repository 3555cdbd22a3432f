/*
 * Runnable that cancels the owning PatternLockView's animation when it has not yet ended. The
 * animation field of the owner passed to the constructor must be set before run executes.
 */
package app.lock.pattern;

import androidx.arch.core.internal.l1I11lII11;

import util.strings.text.StringDecoder;

class CancelIfRunningTask implements Runnable {
    final PatternLockView owner;

    CancelIfRunningTask(PatternLockView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!this.owner.animation.hasEnded()) {
            this.owner.animation.cancel();
        }
        if (l1I11lII11.IlIll11lI1(StringDecoder.decode(new byte[]{}), 230416222L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }
}
