/*
 * Runnable that, when run, either shows the owning HintLayout's hint card with its animation or
 * writes an info log line, depending on a static check.
 */
package app.guide.ui;

import android.util.Log;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.IlIIll1II1;

import util.strings.text.StringDecoder;

class DeferredStarter implements Runnable {
    final HintLayout owner;

    DeferredStarter(HintLayout bubbleLayout) {
        owner = bubbleLayout;
    }

    @Override
    public void run() {
        // The card is shown only when this check returns false. That branch returns early, so the
        // log call below runs only in the other case.
        if (!Il1Ill1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 1182081612L)) {
            owner.hintCard.showAnimated();
            if (IlIIll1II1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }
}
