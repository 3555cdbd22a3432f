/*
 * Closes the owning ReorderActivity by calling its finish method when the attached view is
 * clicked.
 */
package app.ui.reorder;

import android.view.View;

import androidx.arch.core.internal.l1I11lII11;

import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

/**
 * Finish click listener
 */
class FinishClickListener implements View.OnClickListener{

    final ReorderActivity owner;

    FinishClickListener(ReorderActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            if (l1I11lII11.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1049018226L)) throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            owner.finish();
        } catch (Throwable undeclared) {
            // onClick cannot declare checked exceptions, so rethrow lets anything caught here
            // leave the method unchanged, whether checked or not.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
