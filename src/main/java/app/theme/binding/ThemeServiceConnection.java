/*
 * Receives the bound theme service, pulls its current theme and hands it to the applier. On
 * connect, the binder is turned into a service proxy that is stored on the applier. The theme is
 * then fetched, logged and stored, the applier's optional callback runs, and a non-null theme is
 * posted to the main handler as a ThemeApplyTask. Any exception from fetching, the callback or
 * posting is only logged. Disconnect clears the service reference, so later readers see null.
 */
package app.theme.binding;

import app.log2.AppLog;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.theme.core.ThemeBean;
import com.king.launcher.theme.core.LocationSource2;
import com.sys.launcher.utils.MainHandler;

import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

class ThemeServiceConnection implements ServiceConnection {
   final ThemeApplier controller;

   ThemeServiceConnection(ThemeApplier applier) {
      this.controller = applier;
   }

   @Override
   public void onServiceDisconnected(ComponentName name) {
      this.controller.service = null;
   }

   @Override
   public void onServiceConnected(ComponentName name, IBinder binder) {
      try {
         if(lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
         } else {
            // Stored before fetching, so the service stays set even if fetchTheme fails.
            controller.service = LocationSource2.fromBinder(binder);

            try {
               ThemeBean bean = this.controller.service.fetchTheme();
               AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + bean);
               // Stored even when null, so a null theme overwrites an earlier one; the callback
               // still runs either way.
               controller.theme = bean;
               if(controller.callback != null) {
                  controller.callback.run();
               }

               if(bean != null) {
                  // Applying happens later on the handler rather than inside this binder callback.
                  MainHandler.post(6, new ThemeApplyTask(this, bean));
               }
            } catch (Exception e) {
               AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + e);
            }

         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
