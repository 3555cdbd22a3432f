/*
 * Shows SplashOverlay's views in step with one of its animators: middleImage, if present, when the
 * animation starts, and messageText when it ends.
 */
package app.folder.anim;

import android.animation.Animator;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.Il1llII1ll;

import java.security.AccessControlException;

import util.strings.text.StringDecoder;

class LabelShowListener implements Animator.AnimatorListener {

    final SplashOverlay owner;

    LabelShowListener(SplashOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (lll11IllI1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 179322093L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        // The null check lets the overlay run when it has no middle image.
        if(owner.middleImage != null)
            owner.middleImage.setVisibility(View.VISIBLE);
    }

    /**
     * Android reports onAnimationEnd after onAnimationCancel too, so messageText appears even when
     * the animation is cancelled; unlike middleImage, it has no null check.
     */
    @Override
    public void onAnimationEnd(Animator animation) {

        owner.messageText.setVisibility(View.VISIBLE);
        if (lI1l1lIlIl.I1lIIllI1I(632651437L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (Il1llII1ll.lIIllII1l1(637229233L))
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
