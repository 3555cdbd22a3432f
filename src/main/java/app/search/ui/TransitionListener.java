/*
 * Manages focus, cursor and button clicks of a SearchView while its show or hide animation runs,
 * with the showing flag picking the direction. At start, both directions disable and clear edit
 * focus, hide the cursor and block button clicks; hiding also calls prepareHide first and resume
 * afterward. At end, showing re-enables focus and opens the keyboard while hiding restores focus;
 * both show the cursor again and restore button clicks. Cancel restores focus and button clicks
 * without touching the cursor.
 */
package app.search.ui;

import android.animation.Animator;

import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lI1l1lIlII;

import java.security.KeyException;
import java.security.ProviderException;

import util.strings.text.StringDecoder;

class TransitionListener implements Animator.AnimatorListener {

    final SearchView owner;
    final boolean showing;

    TransitionListener(SearchView owner, boolean showing) {
        this.owner = owner;
        this.showing = showing;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (!showing) {
            // prepareHide runs before focus is disabled, and resume only after focus is cleared.
            owner.prepareHide();
        }
        owner.disableEditFocus();
        owner.clearEditFocus();
        if (!showing) {
            owner.resume();
        }
        // 애니메이션 중에는 cursor 를 숨긴다.
        if (owner.views != null && owner.views.searchEditText != null) {
            owner.views.searchEditText.setCursorVisible(false);
        }
        // Paired with restoreButtonClick, which runs on both end and cancel, so clicks come back
        // whichever way the animation stops.
        owner.clearButtonClick();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (lI1l1lIlII.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 187592033L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        // restore focus
        if (showing) {
            owner.enableEditFocus();
        } else {
            owner.restoreEditFocus();
        }

        if (owner.views != null && owner.views.searchEditText != null) {
            owner.views.searchEditText.setCursorVisible(true);
        }

        if (showing) {
            if (!(owner.views == null || owner.views.searchEditText == null)) {
                // The keyboard is requested only for the showing direction and only once the edit
                // text exists.
                owner.showKeyboard();
            }
        }
        owner.restoreButtonClick();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel uses restoreEditFocus in both directions, never enableEditFocus.
        owner.restoreEditFocus();
        owner.restoreButtonClick();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        try {
            if (IlIllI1lIl.I1I1l1IlII(5330)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The erased cast rethrows the same throwable, checked or not, without declaring it; the
     * return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
