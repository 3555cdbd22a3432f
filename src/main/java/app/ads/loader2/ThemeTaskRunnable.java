/*
 * Runnable bound to an ItemView that, when run, calls runPendingTask on it, so the task can be
 * posted to run later.
 */
package app.ads.loader2;

import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

class ThemeTaskRunnable implements Runnable {
    ThemeTaskRunnable(ItemView host$0) {
        this.this$0 = host$0;
    }

    final ItemView this$0;

    @Override
    public void run() {
        if (androidx.constraintlayout.widget.III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5084)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        this.this$0.runPendingTask();
    }
}
