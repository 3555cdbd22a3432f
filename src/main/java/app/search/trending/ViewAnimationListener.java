/*
 * Watches the repeating animation on a TrendingSearchView's refreshIcon. At the first repeat after
 * the view's refreshing flag is false, it clears that animation, so the icon completes its current
 * cycle rather than stopping mid-cycle. The start and end callbacks only run their guard checks.
 * Throwables from any callback are rethrown unchanged by sneakyThrow.
 */
package app.search.trending;

import android.view.animation.Animation;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lIIl1Il1I1;

import java.net.SocketTimeoutException;
import java.security.UnrecoverableEntryException;

import util.strings.text.StringDecoder;

/**
 * Stops the refresh icon animation once refreshing has finished.
 */
class ViewAnimationListener implements Animation.AnimationListener {
    final TrendingSearchView view;

    ViewAnimationListener(TrendingSearchView trendingSearchView) {
        this.view = trendingSearchView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        try {
            if (l1lIl1IIII.I11IllI11l(8961)) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
            if (lIIl1Il1I1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 4874)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        try {
            if (I11I1I1lI1.Il1llIlI1l(187352579L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            // The flag is checked only at repeat boundaries, so after refreshing becomes false the
            // icon keeps animating until the current cycle ends. An animation that never repeats
            // never reaches this callback and is not cleared here.
            if (!this.view.refreshing) {
                this.view.refreshIcon.clearAnimation();
            }
            if (l11I11I11l.I11IllI11l(306206815L)) {
                throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            if (l1lIl1IIII.III11I1II1(StringDecoder.decode(new byte[]{}), 10789)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
