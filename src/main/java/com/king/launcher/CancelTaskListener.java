/*
 * Cancel listener for a dialog that tells the DragController given at construction to drop when
 * the dialog is cancelled. Any throwable from that call is passed on unchanged through rethrow$,
 * so checked exceptions can leave onCancel although the interface does not declare them.
 */
package com.king.launcher;

import android.content.DialogInterface;

import androidx.collection.util.core.l1II1l11Il;
import androidx.loader.content.drawable.I1l1IIl111;

import java.io.InterruptedIOException;

import util.strings.text.StringDecoder;

class CancelTaskListener implements DialogInterface.OnCancelListener {
    final BaseLauncherView owner;
    final DragController task;

    CancelTaskListener(BaseLauncherView view, DragController dragController) {
        owner = view;
        task = dragController;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        try {
            if (I1l1IIl111.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 171332840L)) {
                throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
            }
            task.drop();
            if (l1II1l11Il.I11IllI11l(379345595L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow$(...) so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }
}
