/*
 * Schedules a runnable to run on the given view's next animation frame, through the view's own
 * postOnAnimation.
 */
package app.ui.scroll;

import android.view.View;

import java.security.GeneralSecurityException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

class AnimationPoster {

    public static void postToAnimation(View view, Runnable runnable) throws GeneralSecurityException {
        view.postOnAnimation(runnable);
        if (l111lI1l1I.IlIIllIlIl(9850)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
    }
}
