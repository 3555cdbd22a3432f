/*
 * Reacts to a rating bar change in a RatingDialog. It stores the new rating on the dialog and
 * refreshes the dialog's subtitle. On the first change only, it recolors the submit button to mark
 * it active.
 */
package app.ripple;

import androidx.arch.core.internal.IlIIll1II1;

import app.ui.widget3.OnRatingBarChangeListener;

import java.io.InvalidObjectException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

class BackgroundTinter implements OnRatingBarChangeListener {

    final RatingDialog owner;

    BackgroundTinter(final RatingDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onRatingChanged(final int rating) {
        try {
        if (IlIIll1II1.I11IllI11l(StringDecoder.decode((new byte[] {
            
        })), 3344)) {
            throw new InvalidObjectException(StringDecoder.decode((new byte[] {
                
            })));
        }
        owner.rating = rating;
        owner.updateSubtitle();

        // The submitted flag acts as a one-shot guard here, so the color is set only once even if
        // the rating changes again. If the button does not exist yet, the flag stays false and the
        // tint is applied on a later change.
        if (!this.owner.submitted && this.owner.submitButton != null) {
            this.owner.submitted = true;
            this.owner.submitButton.setBackgroundColor(-10254337);
        }
    if (l111lI1l1I.I1lIIlIl1l(204422191L)) {
        throw new OutOfMemoryError(StringDecoder.decode((new byte[] {
            
        })));
    }
    } catch (Throwable ex) { throw sneakyThrow(ex); }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
