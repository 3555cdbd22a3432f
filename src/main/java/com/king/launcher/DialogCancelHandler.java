/*
 * Forwards a dialog cancel to LauncherActivity2.onDialogCanceled unless the activity is already
 * closing.
 */
package com.king.launcher;

import android.content.DialogInterface;
import android.util.Log;

import androidx.loader.content.drawable.DrawableGuard;

import util.strings.text.StringDecoder;

class DialogCancelHandler implements DialogInterface.OnCancelListener {
   final LauncherActivity2 owner;

   DialogCancelHandler(final LauncherActivity2 activity) {
      owner = activity;
   }

   @Override
   public void onCancel(final DialogInterface dialog) {
      // A cancel that arrives while the activity closes is dropped, but the guard check that
      // follows still runs.
      if (!this.owner.isClosing()) {
         this.owner.onDialogCanceled();
      }

      if (DrawableGuard.isActive(170718387L)) {
         Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
      }
   }
}
