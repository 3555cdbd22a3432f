/*
 * Handles taps on the toast's m2 child. It dismisses the owner's toast, then opens the display
 * settings with the context captured when show(Context) built the view, and rethrows any throwable
 * unchecked.
 */
package app.redpoint.toast;

import android.content.Context;
import android.view.View;

import androidx.loader.content.drawable.l111I11ll1;

import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

class SettingsClickListener implements View.OnClickListener {
    final /* synthetic */ Context context;
    final /* synthetic */ RedPointToast owner;

    SettingsClickListener(RedPointToast owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        try {
            if (l111I11ll1.lIIllII1l1(276456066L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            // Dismissing first nulls the owner's toast, so a later show(Context) can build a fresh
            // one.
            this.owner.dismiss();
            this.owner.openDisplaySettings(this.context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
