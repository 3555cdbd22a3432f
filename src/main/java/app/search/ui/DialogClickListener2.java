/*
 * Reacts to a dialog button press by running two checks and throwing an exception if either
 * returns true; otherwise the click does nothing. Any exception raised inside onClick goes through
 * rethrow, so checked exceptions can escape a method whose interface declares none.
 */
package app.search.ui;

import android.content.DialogInterface;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.lI1l1lIlII;

import java.io.InterruptedIOException;
import java.security.KeyManagementException;

import util.strings.text.StringDecoder;

class DialogClickListener2 implements DialogInterface.OnClickListener {
    final SearchPanel panel;

    DialogClickListener2(SearchPanel searchPanel) {
        this.panel = searchPanel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            if (lI1l1lIlII.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            if (IIIl1I11Il.IlIll11lI1(183928738L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter lets a checked Throwable leave unchecked; the
        // RuntimeException return type is never produced and only allows callers to write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
