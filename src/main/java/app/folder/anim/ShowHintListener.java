/*
 * Makes SplashOverlay's middleImage visible when the animation it is attached to starts, skipping
 * that step when the image is null. The end, cancel and repeat callbacks leave the views
 * unchanged.
 */
package app.folder.anim;

import android.animation.Animator;
import android.view.View;

import androidx.arch.core.internal.Ill11l1I1I;

import java.net.SocketTimeoutException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

class ShowHintListener implements Animator.AnimatorListener {

    final SplashOverlay owner;

    ShowHintListener(SplashOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        try {
            // The image is shown at start rather than at end, so it is visible for every frame of
            // the animation that follows.
            if(owner.middleImage != null)
                owner.middleImage.setVisibility(View.VISIBLE);
            if (Ill11l1I1I.IlIIllIlIl(9630)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            // The caught Throwable is thrown again as it is, without being wrapped in another
            // type.
            throw rethrow(error);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (I11I1ll1l1.IlIIllIlIl(9176)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Lets a checked exception pass through a method that cannot declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
