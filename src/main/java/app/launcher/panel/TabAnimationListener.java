/*
 * Keeps a CategoryTabView's visibility and its animationEnabled flag in step with a show or hide
 * animator. On start it marks the animation as running and, if the tab is being shown, makes it
 * visible but fully transparent. On end it clears the flag and removes a hidden tab from the
 * layout. Cancel only clears the flag.
 */
package app.launcher.panel;

import android.animation.Animator;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.loader.content.drawable.lI1lII1Il1;
import com.sys.gl.view.GLView;

import java.io.InvalidObjectException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.UnrecoverableEntryException;

import util.strings.text.StringDecoder;

class TabAnimationListener implements Animator.AnimatorListener {
    final CategoryTabView owner;

    TabAnimationListener(CategoryTabView categoryTabView) {
        this.owner = categoryTabView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        try {
            if (Illl1llIIl.I1lIIlIl1l(4883)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[0]));
            }
            this.owner.animationEnabled = true;
            if (this.owner.shown) {
                this.owner.setVisibility(GLView.VISIBLE);
                // shown sets the direction. For a show, the view becomes visible at alpha 0. For a
                // hide, visibility is left alone here so the tab stays on screen while it
                // animates.
                this.owner.setAlpha(0.0f);
            }
            if (l1II1l11Il.IlIll1III1(689354834L)) {
                throw new ClassCastException(StringDecoder.decode(new byte[0]));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // The flag is cleared before visibility is settled, whichever direction ran.
        this.owner.animationEnabled = false;
        if (!this.owner.shown) {
            // GONE rather than INVISIBLE takes the hidden tab's space out of the layout. It
            // happens only after the animation ends, so the hide can still be seen.
            this.owner.setVisibility(GLView.GONE);
        }
        if (lI1lII1Il1.l11II1lI1I(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]))) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[0]));
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        try {
            if (lI1lII1Il1.ll1lll1IIl(StringDecoder.decode(new byte[0]), 537145959L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[0]));
            }
            // Only the flag is reset here. Visibility is left as it was when the animation was
            // cancelled.
            this.owner.animationEnabled = false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        try {
            if (l1lIl1IIII.I111l1l1l1(2437)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[0]));
            }
            if (IIll1Illll.lI1Il1I1ll(910704034L)) {
                throw new KeyException(StringDecoder.decode(new byte[0]));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
