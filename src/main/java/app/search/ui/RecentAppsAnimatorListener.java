/*
 * Drives the hint text in SearchBarView's searchEditTips around an animation. At the start the
 * text is made fully opaque. At the end the current hot-key text is swapped in and the panel's
 * fade-in step is started, so each run replaces the shown hint and chains into startTipsFadeIn.
 * Exceptions thrown inside onAnimationEnd are rethrown unwrapped through sneakyThrow.
 */
package app.search.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.core.widget.ll11III11I;

import java.security.KeyException;

import util.strings.text.StringDecoder;

class RecentAppsAnimatorListener extends AnimatorListenerAdapter {
    final SearchBarView panel;

    RecentAppsAnimatorListener(SearchBarView searchBarView) {
        this.panel = searchBarView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        // Alpha is reset to 1.0 when the animation starts, so it begins from visible text whatever
        // alpha the view had before.
        this.panel.searchEditTips.setAlpha(1.0f);
        if (Il1Ill1lII.I1lIIlIl1l(7180)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}),
                    372999069L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            // The new text must be set before startTipsFadeIn is called, so the fade shows the
            // current hot key rather than the previous one.
            this.panel.searchEditTips.setText(this.panel.currentHotKeyText);
            this.panel.startTipsFadeIn();
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 10616)) {
                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
