/*
 * Resets the preview dialog's shared shown flag and detaches this listener from its dialog on
 * dismiss, unless the IIIIlIll1l check fires first and throws CancellationException.
 */
package app.theme.preview;

import android.content.DialogInterface;

import androidx.appcompat.app.IIIIlIll1l;

import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

class DismissHandler implements DialogInterface.OnDismissListener {
    final PreviewDialog owner;

    DismissHandler(PreviewDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        // The flag is read through the class, so it is cleared for every PreviewDialog, and it is
        // cleared before the listener is removed.
        PreviewDialog.shown = false;
        this.owner.setOnDismissListener(null);
    }
}
