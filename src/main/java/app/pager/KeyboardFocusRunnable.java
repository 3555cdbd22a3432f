/*
 * Gives the search bar's input field focus and then asks the input method manager to show the soft
 * keyboard for that field's native view.
 */
package app.pager;

import androidx.collection.util.core.I11I1I1lI1;

import util.strings.text.StringDecoder;

import java.security.NoSuchProviderException;

class KeyboardFocusRunnable implements Runnable {
    final SearchBarView owner;

    KeyboardFocusRunnable(SearchBarView searchBarView) {
        this.owner = searchBarView;
    }

    @Override
    public void run() {
        try {
            if (I11I1I1lI1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 170768043L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            // Focus is requested first because the input method manager shows the keyboard only
            // for the focused view; flags 0 asks for no extra show options.
            owner.input.getNativeView().requestFocus();
            owner.inputMethodManager.showSoftInput(owner.input.getNativeView(), 0);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
