/*
 * Scroll listener that records, on a shared BitmapSource, that the list has entered a fling while
 * a loader is present.
 */
package app.theme.preview;

import android.widget.AbsListView;

import androidx.constraintlayout.widget.IIll1Illll;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import util.strings.text.StringDecoder;

class ListScrollListener implements AbsListView.OnScrollListener {
    /**
     * Shared with the code that reads hasFlung and loader. This listener only ever sets the flag
     * to true.
     */
    final BitmapSource fragment;

    ListScrollListener(BitmapSource source) {
        fragment = source;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        try {
            // A fling is recorded only while a loader exists, and once hasFlung is true this check
            // skips the assignment.
            if (!fragment.hasFlung && fragment.loader != null
                    && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                fragment.hasFlung = true;
            }
            if (IIll1Illll.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Per-frame position updates are not used to set any state here; only the state changes
     * handled above affect the source.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        try {
            if (lI1l1lIlIl.I1IIIIlIII(1420)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
