/*
 * Runnable that dismisses a DialogEndAnimListener's owner immediately, using the listener and
 * button index saved in that holder.
 */
package app.ui.dialog2;

import androidx.collection.util.core.lII11l1Il1;

import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

class TransitionRunnable implements Runnable {
    final DialogEndAnimListener holder;

    TransitionRunnable(DialogEndAnimListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (lII11l1Il1.I111lI11lI(StringDecoder.decode(new byte[]{}), 10925)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        this.holder.owner.dismissImmediately(this.holder.listener, this.holder.which);
        // The field is cleared after the dismiss, so the owner no longer refers to the finished
        // animator.
        this.holder.owner.showAnimator = null;
    }
}
