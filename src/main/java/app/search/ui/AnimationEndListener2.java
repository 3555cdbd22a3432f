/*
 * Resets a PullSearchView once its animation finishes. The state goes back to 0, the pending flag
 * is cleared and a redraw is requested. When the view reports a search bar, the SDK callback is
 * also told that nothing is pending. Any throwable raised inside is rethrown unchecked through
 * sneakyThrow.
 */
package app.search.ui;

import ads.nativecore.SdkManager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.widget.lI1l1lIlIl;

import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

class AnimationEndListener2
        extends AnimatorListenerAdapter {
    PullSearchView searchBar;

    @Override
    public void onAnimationEnd(Animator paramAnimator) {
        try {
            this.searchBar.setState(0);
            this.searchBar.pending = false;
            this.searchBar.invalidate();
            // hasSearchBar gates the callback call, so getCallback() is reached only when the view
            // reports a bar.
            if (this.searchBar.hasSearchBar()) {
                SdkManager.getInstance().getCallback().updatePending(false);
            }
            if (lI1l1lIlIl.IIlI1I1l11(165644841L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
