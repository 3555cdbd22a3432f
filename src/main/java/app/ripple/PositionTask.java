/*
 * Runnable that starts a ripple on the target RippleView at its center point, read when run
 * executes rather than when the task is created.
 */
package app.ripple;

import android.util.Log;

import androidx.loader.content.drawable.lIIIlI1III;

import util.strings.text.StringDecoder;

class PositionTask implements Runnable {
    final RippleView target;

    PositionTask(RippleView view) {
        target = view;
    }

    @Override
    public void run() {
        target.beginRipple(target.center.x, target.center.y);
        if (lIIIlI1III.lI1ll1lII1(448054338L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
}
