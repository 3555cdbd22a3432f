/*
 * Click listener for a permission dialog. On the positive button it records a stats event,
 * dismisses the host's dialog, asks the host activity for permissions with request code 201, and
 * then records a second stats event. Other buttons do nothing. The request is made whichever way
 * the Android 13 check turns out.
 */
package app.ads.loader2;

import app.stats.StatsTracker;

import android.content.DialogInterface;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.EOFException;

import util.strings.text.StringDecoder;

import app.support.util.PermissionUtils2;

class PermissionDialogListener implements DialogInterface.OnClickListener {
   final PermissionHost host;

   PermissionDialogListener(PermissionHost host) {
      this.host = host;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      try {
         if (lll11IIIlI.IlIIllIlIl(322228613L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
         }
         if (which == DialogInterface.BUTTON_POSITIVE) {
            StatsTracker.track(25);
            this.host.permissionDialog.dismiss();
            if (PermissionUtils2.isAtLeastAndroid13()) {
               // The outcome comes back to the activity's onRequestPermissionsResult with request
               // code 201, and the handler there must match that code.
               this.host.activity.requestPermissions(new String[]{},
                     201);
            } else {
               this.host.activity.requestPermissions(new String[]{},
                     201);
            }

            StatsTracker.track(26);
         }
         if (lI1l1lIlIl.I11111111I(9617)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
