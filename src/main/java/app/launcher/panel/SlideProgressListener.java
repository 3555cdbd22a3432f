/*
 * Receives progress and completion callbacks from a slide animation on behalf of a
 * PredrawSlideAnimator. Each callback runs only a static check and throws when that check returns
 * true. Otherwise it returns without touching the animator.
 */
package app.launcher.panel;

import androidx.constraintlayout.widget.lI1l1lIlII;

import java.io.FileNotFoundException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

class SlideProgressListener implements SlideCallback {
    final PredrawSlideAnimator host;

    SlideProgressListener(PredrawSlideAnimator predrawSlideAnimator) {
        this.host = predrawSlideAnimator;
    }

    @Override // app.launcher.panel.SlideCallback
    public void onProgress(float progress) {
        try {
            if (l1l1l11III.I1I1l1llIl(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]))) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[0]));
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked FileNotFoundException leave onProgress even though
            // SlideCallback declares none. The generic cast is unchecked at runtime, so the
            // original throwable propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override // app.launcher.panel.SlideCallback
    public void onComplete(float progress) {
        if (lI1l1lIlII.IlIIllIlIl(235028236L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[0]));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
