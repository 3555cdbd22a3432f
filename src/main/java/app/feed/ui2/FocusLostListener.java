/*
 * Watches a view's focus and calls handleFocusLost on its SearchHelper owner each time the view
 * loses focus; gaining focus does nothing to the owner.
 */
package app.feed.ui2;

import android.view.View;

import androidx.loader.content.drawable.l111I11ll1;

import java.net.UnknownHostException;

import util.strings.text.StringDecoder;

class FocusLostListener implements View.OnFocusChangeListener {
    /**
     * The helper told about focus loss; it is set once in the constructor.
     */
    final SearchHelper owner;

    FocusLostListener(SearchHelper owner) {
        this.owner = owner;
    }

    @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {
                if (!hasFocus) {
                    owner.handleFocusLost();
                }
                if (l111I11ll1.I1lIIlIl1l(1667)) {
                    throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
                }
            } catch (Throwable thrown) {
                // Any throwable, including the checked UnknownHostException above, is rethrown as
                // is through sneakyThrow.
                throw sneakyThrow(thrown);
            }
        }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
