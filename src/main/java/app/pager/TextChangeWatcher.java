/*
 * Text watcher that redraws the search bar's input after every edit; the before-change and
 * on-change callbacks do no work on the text itself.
 */
package app.pager;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.widget.I1III1llll;

import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

class TextChangeWatcher implements TextWatcher {
    TextChangeWatcher(SearchBarView host) {
        this.host = host;
    }

    @Override
    public void beforeTextChanged(CharSequence s,
                                  int start,
                                  int count,
                                  int after)  {
    }

    @Override
    public void onTextChanged(CharSequence s,
                              int start,
                              int before,
                              int count) {
        try {
            // The only statement here is a check, and any throwable it raises is rethrown
            // unchanged and undeclared to the code that changed the text.
            if (I1III1llll.lIIllII1l1(584567408L)) throw new CertStoreException(StringDecoder.extractOid(new byte[]{}));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs once per edit, after the text is final, so the redraw shows the updated content.
        host.input.invalidate();
    }

    final SearchBarView host;

    // relance une exception vérifiée sans avoir à la déclarer
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
