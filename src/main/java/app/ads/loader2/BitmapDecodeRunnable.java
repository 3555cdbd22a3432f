/*
 * Runnable that, when run, reports failure for its task by calling the task's callback onFailure
 * with a null first argument, the code -1 and a null third argument.
 */
package app.ads.loader2;

import androidx.arch.core.internal.Il1Ill1lII;

import util.strings.text.StringDecoder;

class BitmapDecodeRunnable implements Runnable {
    final BitmapDecodeTask task;
    BitmapDecodeRunnable(BitmapDecodeTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.callback.onFailure(null, -1, null);
        if (Il1Ill1lII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 227823257L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }
}
