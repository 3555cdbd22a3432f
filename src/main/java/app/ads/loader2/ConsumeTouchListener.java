/*
 * Touch listener tied to a GalleryScreen that swallows every touch on the view it is attached to.
 */
package app.ads.loader2;

import android.view.MotionEvent;
import android.view.View;

import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

class ConsumeTouchListener implements View.OnTouchListener {
    ConsumeTouchListener(GalleryScreen host$0) {
        this.this$0 = host$0;
    }

    final GalleryScreen this$0;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (l111lI1l1I.IlIIllIlIl(7410)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        // Returning true marks the event consumed, so the view's own touch handling never runs.
        return true;
    }
}
