/*
 * Handles taps on the toast view outside the m2 child. Such a tap only dismisses the owner's
 * toast, and any throwable is rethrown unchecked.
 */
package app.redpoint.toast;

import android.view.View;

import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.graphics.sqlite.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class ToastViewClickListener implements View.OnClickListener {
    final /* synthetic */ RedPointToast owner;

    ToastViewClickListener(RedPointToast owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            if (l1II111l1I.lIIllII1l1(558611355L)) {
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            }
            // This nulls the owner's toast field. The delayed HideToastRunnable later finds
            // nothing to cancel, and the next show(Context) builds a new toast.
            this.owner.dismiss();
            if (lI1l1lIlIl.l1llI1IllI(576342147L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
