/*
 * Callable that shows a confirmation dialog for the owning activity, with an AsyncInitCallback
 * wrapping this task, and then returns true.
 */
package com.king.launcher;

import androidx.appcompat.app.lll1I1lIlI;

import java.net.NoRouteToHostException;
import java.util.concurrent.Callable;

import app.ads.loader2.ConfirmDialog;

import util.strings.text.StringDecoder;

class AsyncInitTask implements Callable {
   AsyncInitTask(LauncherActivity2 activity) {
      this.owner = activity;
   }
   final LauncherActivity2 owner;

   @Override
   public Object call() throws Exception {
      // Delegates to runInit, so the raw Callable yields a Boolean.
      return this.runInit();
   }

   public Boolean runInit() throws Exception {
      ConfirmDialog.showConfirm(owner, new AsyncInitCallback(this));
      if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 10178)) {
         throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
      }
      return true;
   }
}
