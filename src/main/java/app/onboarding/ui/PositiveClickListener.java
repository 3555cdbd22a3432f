/*
 * Positive-button handler for the settings dialog. It enables splash ads through SplashAdManager,
 * asks the owner to dismiss its alert dialog, and then logs an analytics event. Any throwable is
 * rethrown unchecked through sneakyThrow, so onClick needs no throws clause.
 */
package app.onboarding.ui;

import android.content.DialogInterface;

import androidx.core.widget.WidgetGuard;

import java.io.InvalidClassException;

import app.ad.splash.SplashAdManager;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class PositiveClickListener implements DialogInterface.OnClickListener {
   final SettingsDialog owner;

   PositiveClickListener(SettingsDialog owner) {
      this.owner = owner;
   }

   public void onClick(DialogInterface dialog, int which) {
      try {
         if (WidgetGuard.isInvalid(8680)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
         }
         // Enabling comes before dismissal and logging, so the setting takes effect even if a
         // later step throws.
         SplashAdManager.getInstance().setEnabled(true);
         this.owner.dismissAlertDialog();
         Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
