/*
 * Runnable that uses up one pending press on a PatternLockView and, once none remain and the touch
 * has not been released, turns the whole title text grey.
 */
package app.lock.pattern;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.collection.util.core.IIIl1I11Il;

import java.io.CharConversionException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

class HintFader implements Runnable {
    final PatternLockView view;

    HintFader(PatternLockView view) {
        this.view = view;
    }

    @Override
    public void run() {
        try {
            PatternLockView patternLockView = this.view;
            // Each run uses up one count, so only the run that takes it to zero or below acts:
            // with the count at 2, the first run leaves 1 and does nothing, and the second leaves
            // 0 and applies grey if the touch is still held.
            patternLockView.totalPresses--;
            if (this.view.totalPresses <= 0 && !this.view.released) {
                // The text is copied into a SpannableString so one colour span from 0 to its full
                // length can be set and written back.
                Spannable text = new SpannableString(this.view.titleText.getText());
                text.setSpan(new ForegroundColorSpan(Color.GRAY), 0, this.view.titleText.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.view.titleText.setText(text);
                if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 169372209L)) {
                    throw new CharConversionException(StringDecoder.decode(new byte[]{}));
                }
            } else if (IIIIl1lll1.IlIll11lI1(1783)) {
                Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
