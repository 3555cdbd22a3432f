/*
 * Keeps a SearchPanel's clear button in step with the search text. As each edit lands it shows the
 * button and calls onTextEntered when the text is non-empty, or hides it and calls onTextCleared
 * when the text is empty. beforeTextChanged and afterTextChanged change no panel state. Checked
 * exceptions in the callbacks leave through sneakyThrow.
 */
package app.feed.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lIIlI1ll1I;

import java.security.ProviderException;
import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

class SearchTextWatcher implements TextWatcher {

    final SearchPanel owner;

    SearchTextWatcher(SearchPanel owner) {
        this.owner = owner;
    }

    @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            try {
                if (lII111IIl1.lIIllII1l1(257839496L)) {
                    throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
                }
                if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10669)) {
                    throw new ProviderException(StringDecoder.decode(new byte[]{}));
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                if (IIll1Illll.I1I1l1IlII(259625825L)) {
                    throw new CertStoreException(StringDecoder.decode(new byte[]{}));
                }
                // A null sequence skips both branches, leaving the button visibility and the panel
                // as they were.
                if (s != null) {
                    // For example, typing "a" into an empty box gives length 1 and shows the
                    // button, and deleting it gives length 0 and hides it. Every edit on non-empty
                    // text calls onTextEntered again, not just the first.
                    if (s.length() > 0) {
                        owner.clearButton.setVisibility(View.VISIBLE);
                        owner.onTextEntered();
                    } else {
                        // INVISIBLE rather than GONE keeps the button's layout space, so nearby
                        // views do not shift when it hides.
                        owner.clearButton.setVisibility(View.INVISIBLE);
                        owner.onTextCleared();
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
