/*
 * Fades the two overlay images of a SettingsPanel. When the animator starts, both images go to 0.6
 * alpha. When it ends or is cancelled, both become fully transparent and the panel's hideAnimator
 * field is set to null. As a result, the panel never keeps a reference to an animator that has
 * finished.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.loader.content.drawable.III111I111;

import java.io.NotSerializableException;

import util.strings.text.StringDecoder;

class FadeAnimatorListener extends AnimatorListenerAdapter {
    final SettingsPanel panel;

    FadeAnimatorListener(SettingsPanel settingsPanel) {
        this.panel = settingsPanel;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (IlIllI1lIl.I1lIIlIl1l(215160225L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        // The end state is set directly and is not animated: both images are at 0 alpha whatever
        // value the animator last applied.
        panel.animTopImage.setAlpha(0.0f);
        panel.animBottomImage.setAlpha(0.0f);
        // The reference is cleared only after both images are hidden, so the panel's field stays
        // set for as long as the fade is running.
        panel.hideAnimator = null;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        try {
            // A cancel leaves the same state as a normal end. Android also calls onAnimationEnd
            // after onAnimationCancel, so the images end at 0 alpha and the field ends null in
            // either case.
            panel.animTopImage.setAlpha(0.0f);
            panel.animBottomImage.setAlpha(0.0f);
            panel.hideAnimator = null;
            if (III111I111.lIIllII1l1(8238)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Both images start partly visible at 60% opacity, and the end and cancel handlers take
        // them down to 0.
        panel.animTopImage.setAlpha(0.6f);
        panel.animBottomImage.setAlpha(0.6f);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
