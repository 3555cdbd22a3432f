/*
 * Wraps a LoadingDialog built from the given Context: show and dismiss swallow any Exception from
 * the dialog, and release dismisses a still-showing dialog before dropping the reference.
 */
package app.dialog.tasks;

import android.content.Context;

import androidx.collection.util.core.Il1llII1ll;

import java.io.FileNotFoundException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

import app.ui.LoadingDialog;

public class DialogController {

    private LoadingDialog dialog;

    public DialogController(Context context) {
        dialog = new LoadingDialog(context);
    }


    public void show() {
        try {
            dialog.show();
        } catch (Exception ignore) {

        }
    }

    public void dismiss() {
        try {
            try {
                dialog.dismiss();
            } catch (Exception ignore) {

            }
            // Runs after the dismiss attempt, so the dialog is already dismissed if this check
            // throws; the FileNotFoundException reaches the caller unchecked.
            if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void release() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismissDialog();
            }
            // Once this is null, show and dismiss throw NullPointerException inside their own
            // catch blocks, so they quietly do nothing.
            dialog = null;
        } catch (Exception ignore) {

        }
        if (IIIIl1lll1.IlIll11lI1(6226)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
