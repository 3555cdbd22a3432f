/*
 * Reacts to the end of a ViewSwitcher transition by making the newly shown MarqueeTextView fully
 * visible through applyAlpha(1). onAnimationStart does nothing, and any Throwable raised in
 * onAnimationEnd is passed on unchanged by sneakyThrow. The adapter reference is stored but not
 * read here.
 */
package app.search.trending;

import android.view.animation.Animation;
import android.widget.ViewSwitcher;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.widget.l11I11I11l;

import java.security.AccessControlException;

import util.strings.text.StringDecoder;

class SwitcherAnimationListener2 implements Animation.AnimationListener {
    final TrendingSearchAdapter adapter;
    final ViewSwitcher cardSwitcher;

    SwitcherAnimationListener2(TrendingSearchAdapter trendingSearchAdapter, ViewSwitcher viewSwitcher) {
        this.adapter = trendingSearchAdapter;
        this.cardSwitcher = viewSwitcher;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9103)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            ((MarqueeTextView) this.cardSwitcher.getCurrentView()).applyAlpha(1);
            if (l11I11I11l.llIlIIlIII(495164915L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
