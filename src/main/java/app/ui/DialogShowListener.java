/*
 * Reports an event to its DialogHost each time the dialog is shown. The whole body sits in a try
 * block, and its catch passes every throwable to sneakyThrow, including the checked EOFException,
 * so onShow does not need to declare it.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.arch.core.internal.ll1IllI1II;

import java.io.EOFException;

import util.strings.text.StringDecoder;

class DialogShowListener implements DialogInterface.OnShowListener {
    final DialogHost owner;

    DialogShowListener(DialogHost host) {
        this.owner = host;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8454)) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }
            owner.reportEvent(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2809)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            // sneakyThrow always throws, so this throw never completes. The throw keyword is there
            // so the compiler treats the branch as ending.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown unchanged,
        // with its own type and stack trace.
        throw (T) thrown;
    }
}
