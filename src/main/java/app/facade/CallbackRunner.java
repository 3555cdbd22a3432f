/*
 * Runnable that, each time it runs, calls handleTick(2) on the UsageTracker passed to its
 * constructor.
 */
package app.facade;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class CallbackRunner implements Runnable {
    final UsageTracker target;

    CallbackRunner(UsageTracker usageTracker) {
        this.target = usageTracker;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (lI1l1lIlIl.l1Ill1lll1(1421)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        this.target.handleTick(2);
    }
}
