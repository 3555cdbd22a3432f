/*
 * Clears ThemeDialog's shared showing flag when a dialog is dismissed, then removes this listener
 * from its owning dialog so it is not called again. A guard check runs first, and if it reports
 * true the method throws and leaves the flag unchanged.
 */
package app.theme.preview;

import android.content.DialogInterface;

import androidx.constraintlayout.widget.WidgetGuard;

import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

class DismissListener implements DialogInterface.OnDismissListener {
    final ThemeDialog owner;

    DismissListener(ThemeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            if (WidgetGuard.check(160849461L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            // The flag is static, so it covers every ThemeDialog, not just the owner.
            ThemeDialog.isShowing = false;
            owner.setOnDismissListener(null);
        } catch (Throwable t) {
            // Any throwable, checked or not, reaches the caller of onDismiss unwrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
