/*
 * Handles focus changes on a SearchPanel's search input. On a focus gain while placeholder text is
 * showing, it empties the input, clears the flag and tells the panel the input is active. On focus
 * loss it calls the panel's onInputFocusLost. It reads and writes the panel's hasPlaceholderText
 * flag and searchInput field directly, so it shares that state with the panel.
 */
package app.feed.ui2;

import android.view.View;

import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.ll11III11I;

import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

class SearchFocusListener implements View.OnFocusChangeListener {
    final SearchPanel owner;

    SearchFocusListener(SearchPanel owner) {
        this.owner = owner;
    }

    @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {
                if (lIIl1Il1I1.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                    throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
                }
                if (hasFocus) {
                    // Clear the search bar when it gains focus
                    if (owner.hasPlaceholderText) {
                        owner.searchInput.setText("");
                        // Clearing the flag before onInputActivated means later focus gains keep
                        // whatever the user typed and do not call onInputActivated again.
                        owner.hasPlaceholderText = false;
                        owner.onInputActivated();
                    }
                } else {
                    // This runs on every focus loss, whether or not the placeholder was ever
                    // cleared.
                    owner.onInputFocusLost();
                }
                if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}),
                        190493359L)) {
                    throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
