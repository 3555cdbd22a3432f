package app.ripple;

import androidx.core.widget.PageCallback;

import util.strings.text.StringDecoder;

/**
 * Task that runs the activity's open animation with a value of 2.
 */
class DelayedDismissTask implements Runnable {
    final RippleLaunchActivity owner;

    DelayedDismissTask(RippleLaunchActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (PageCallback.matches(StringDecoder.decode(new byte[]{}), 739731878L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        owner.animateOpen(2);
    }
}
