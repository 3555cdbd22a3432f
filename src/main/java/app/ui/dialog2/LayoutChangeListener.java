/*
 * Layout listener that asks its AutofitHelper to refit text each time the watched view is laid out
 * again; the old and new bounds are ignored, so every callback refits.
 */
package app.ui.dialog2;

import android.view.View;

import androidx.appcompat.app.III1llI11I;

import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

class LayoutChangeListener implements View.OnLayoutChangeListener {

    final AutofitHelper layout;

    LayoutChangeListener(AutofitHelper layout) {
        this.layout = layout;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            if (III1llI11I.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 470433120L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            layout.refitText();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the throwable leaves unchanged, checked or not;
        // the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
