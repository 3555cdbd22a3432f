/*
 * Hides the search bar's hint view while an animation runs and shows it again when the animation
 * ends, by setting that view's alpha on the SearchBarView passed to the constructor. The class
 * extends AnimatorListenerAdapter, so only start and end are handled here. A cancelled Android
 * animator still receives onAnimationEnd, so the hint also comes back after a cancel.
 */
package app.search.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.io.UTFDataFormatException;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

class AlphaAnimatorListener extends AnimatorListenerAdapter {
    final SearchBarView searchBar;

    AlphaAnimatorListener(SearchBarView searchBarView) {
        this.searchBar = searchBarView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        try {
            if (lIIIlll1l1.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            // Alpha 0 hides the hint but keeps its layout space, so the bar does not reflow during
            // the animation.
            this.searchBar.searchEditTips.setAlpha(0.0f);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.searchBar.searchEditTips.setAlpha(1.0f);
        if (l1l1l11III.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 223458716L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
