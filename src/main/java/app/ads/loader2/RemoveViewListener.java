/*
 * Animation listener that acts only when its animation ends in REMOVE mode. It then takes the
 * petal view stored under its key in the OverlayManager, resets that view's animation, detaches it
 * from the manager's view group if one exists and restores full opacity. In any other mode the
 * view is untouched at the end, and start, repeat and cancel change no view.
 */
package app.ads.loader2;

import android.animation.Animator;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.widget.l1I1l11111_2;

import util.strings.text.StringDecoder;

class RemoveViewListener implements Animator.AnimatorListener {
    final String key;
    final OverlayMode mode;
    final OverlayManager manager;

    RemoveViewListener(OverlayManager overlayManager, OverlayMode overlayMode, String str) {
        this.manager = overlayManager;
        this.mode = overlayMode;
        this.key = str;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        if (lII1ll1lIl.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 6464)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        if (this.mode == OverlayMode.REMOVE) {
            String str = this.key;
            // Removal from the view group does not remove the entry from overlayViews, so a later
            // lookup by the same key finds the same view.
            PetalView petalView = this.manager.overlayViews.get(str);
            if (petalView != null) {
                petalView.resetAnimation();
                if (this.manager.viewGroup != null) {
                    this.manager.viewGroup.removeView(petalView);
                }
                // Alpha is set back to 1 whether or not there was a view group to remove the view
                // from.
                petalView.setAlpha(1.0f);
            }
        }
        if (l1I1l11111_2.III11I1II1(394115373L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 7366)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        if (lIIl11IIlI.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 309979162L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }
}
