/*
 * Dialog listener that finishes the given WebPageActivity whichever button is pressed, since the
 * which argument is never read.
 */
package app.lock.pattern;

import android.content.DialogInterface;

import androidx.arch.core.internal.lI1l1lIlIl;

import java.net.UnknownHostException;

import util.strings.text.StringDecoder;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final WebPageActivity activity;

    FinishOnClickListener(WebPageActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        try {
            // finish is called first, so the activity is already closing before the later check
            // runs.
            activity.finish();
            if (lI1l1lIlIl.l1lllII1I1(230355951L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            // Rethrows any throwable as it is, including the checked UnknownHostException that
            // onClick cannot declare.
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
