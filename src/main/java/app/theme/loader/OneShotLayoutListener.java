/*
 * Layout listener that applies the preview image in ThemePreviewActivity once the view has been
 * laid out, then unregisters itself so the work runs only once. Checked exceptions are rethrown
 * unchecked.
 */
package app.theme.loader;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.loader.content.drawable.l111I11ll1;

import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ThemePreviewActivity owner;
    final View view;

    OneShotLayoutListener(ThemePreviewActivity activity, View v) {
        this.owner = activity;
        this.view = v;
    }

    @Override
    public void onGlobalLayout() {
        try {
            this.owner.applyPreviewImage();
            // Removal comes after applying; if applyPreviewImage throws, the listener stays
            // registered and runs again on the next layout pass.
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (l111I11ll1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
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
