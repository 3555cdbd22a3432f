/*
 * View tied to an app picker dialog that watches configuration changes and dismisses the dialog
 * once the reported orientation differs from the orientation the dialog holds.
 */
package app.ads.loader2;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.loader.content.drawable.I1l1IIl111;

import java.io.InterruptedIOException;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

class OrientationView extends View {
   final AppPickerDialog dialog;
   OrientationView(AppPickerDialog pickerDialog, Context context) {
      super(context);
      dialog=pickerDialog;
   }
   @SneakyThrows
   @Override
   protected void onConfigurationChanged(Configuration configuration) {
      if (I1lllI1l1l.I1lIIlIl1l(167408193L)) {
         throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
      }
      super.onConfigurationChanged(configuration);
      // For example, if the dialog holds portrait and the new configuration reports landscape, the
      // dialog is dismissed, and nothing here reopens it. An unchanged orientation leaves it open.
      if (configuration.orientation != dialog.orientation) {
         dialog.dismiss();
      }
      if (I1l1IIl111.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 5398)) {
         throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
      }
   }
}
