/*
 * Closes the dialog on click and then marks the host's prompt manager as no longer showing, so its
 * flag follows the dialog's visibility. Any Throwable from the body is rethrown unchanged through
 * sneakyThrow.
 */
package com.king.launcher;

import android.content.DialogInterface;

import androidx.core.widget.CoreWidgetCheckB;
import androidx.core.widget.WidgetStateGuard;

import java.net.BindException;
import java.security.KeyException;

import util.strings.text.StringDecoder;

class DismissClickListener implements DialogInterface.OnClickListener {
   final ConfirmDialogPrompt owner;

   DismissClickListener(final ConfirmDialogPrompt prompt) {
      owner = prompt;
   }

   @Override
   public void onClick(final DialogInterface dialog, final int which) {
      try {
         if (WidgetStateGuard.isSet(9593)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
         }
         // The dismiss happens first; if it throws, setShowing(false) is never reached and the
         // flag stays true.
         dialog.dismiss();
         this.owner.host.promptManager.setShowing(false);
         if (CoreWidgetCheckB.matches(StringDecoder.decode(new byte[]{}), 2299)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
