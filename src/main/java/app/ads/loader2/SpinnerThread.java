/*
 * Background loop that redraws a RotatingPreviewView about every 30 ms at a steadily advancing
 * angle, until the view is marked stopped or its owner stops showing.
 */
package app.ads.loader2;

import android.util.Log;

import androidx.collection.util.core.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class SpinnerThread extends Thread {
    final RotatingPreviewView outer;

    SpinnerThread(RotatingPreviewView outer) {
        this.outer = outer;
    }

    @Override
    public void run() {

        if (lI1l1lIlIl.IlI1lIllIl(8279)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        while (!outer.stopped && outer.owner.isShowing()) {

            outer.drawFrame(outer.rotation);

            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
                return;
            }

            // After frame 10 the angle is 360*10*30/800 = 135 degrees, with integer division
            // truncating.
            outer.frameCount++;
            // one full turn every 800 ms at 30 ms per frame
            outer.rotation = (360 * outer.frameCount * 30 / 800) % 360;

            // Rewinds the counter to the current angle before it reaches Integer.MAX_VALUE, so the
            // increment itself cannot wrap to a negative value.
            if (outer.frameCount == Integer.MAX_VALUE - 1)
                outer.frameCount = outer.rotation;

        }


    }
}
