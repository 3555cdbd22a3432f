/*
 * Ends the loading state on the JsonResultHandler's owner and reports the outcome: hideLoading
 * runs first, then mode 0 shows string avl as a long toast and any other mode shows the error
 * view.
 */
package app.feed.ui2;

import android.widget.Toast;

import androidx.core.widget.lIIlI1ll1I;

import com.launcher.light.theme3d.R;

import java.security.SignatureException;

import util.strings.text.StringDecoder;

 class StatusRunnable implements Runnable {
     final JsonResultHandler host;
     final  int mode;
 StatusRunnable(JsonResultHandler host, int mode) {
             this.host = host; this.mode = mode;
         }
         public void run() {
             if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4032)) {
                 // sneakyThrow lets the checked SignatureException leave run, which cannot declare
                 // it, so hideLoading and the report are skipped.
                 throw sneakyThrow(new SignatureException(StringDecoder.decode(new byte[]{})));
             }
             host.owner.hideLoading();
             if (mode == 0) {
                 host.owner.showToast(host.owner.getResources().getString(R.string.avl), Toast.LENGTH_LONG);
             } else {
                 host.owner.showErrorView();
             }
         }

         // Rethrows a checked exception without declaring it
         @SuppressWarnings("unchecked")
         private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
             throw (T) thrown;
         }
    }
