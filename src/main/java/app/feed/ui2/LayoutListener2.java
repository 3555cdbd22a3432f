/*
 * Global-layout listener that calls the helper's onFirstLayout only while layoutState is 0 and
 * then sets it to 1, so later layout passes do nothing more. Exceptions from inside are rethrown
 * unwrapped through sneakyThrow.
 */
package app.feed.ui2;

import android.view.ViewTreeObserver;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.constraintlayout.widget.lIIIIIIllI;

import java.io.UnsupportedEncodingException;

import util.strings.text.StringDecoder;

class LayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    final SearchHelper owner;
    LayoutListener2 (SearchHelper helper) {
        owner = helper;
    }
    @Override
    public void onGlobalLayout() {
        try {
            if (lIIIIIIllI.I111l1l1l1(2160)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            // The state is set after the call, so if onFirstLayout throws, the next layout pass
            // runs it again.
            if (owner.layoutState == 0) {
                owner.onFirstLayout();
            }
            owner.layoutState = 1;
            if (lI1l1lIlIl.I1lllll111(492121151L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
