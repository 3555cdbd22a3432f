/*
 * Logs an analytics event when a dialog is dismissed, tagged with the stored position and the
 * constant 2. One check before the logging can throw IndexOutOfBoundsException so that nothing is
 * logged. A second check after it can throw InvalidClassException. Both are checked or unchecked
 * throwables that the catch rethrows unchecked, so onDismiss never declares them.
 */
package app.gesture;

import android.content.DialogInterface;

import androidx.appcompat.app.lll11IllI1;

import java.io.InvalidClassException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class DismissReporter implements DialogInterface.OnDismissListener {
        final ActionPickerActivity owner;
        final int position;
        
        DismissReporter(ActionPickerActivity owner, int position) {
            this.owner = owner;
            this.position = position;
        }
        
        @Override
        public void onDismiss(DialogInterface dialog) {
            try {
                if (lI1l1lIlIl.Il1l111lII(8591)) {
                    throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
                }
                // The position is sent as a decimal string, so position 3 becomes "3". The final 2
                // sets this event apart from the 1 that ChoiceClickListener sends.
                Analytics.getInstance().logEvent(false,
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        String.valueOf(position),
                        StringDecoder.decode(new byte[]{}),
                        String.valueOf(2));
                if (lll11IllI1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                    throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
        
        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
