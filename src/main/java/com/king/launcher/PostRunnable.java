package com.king.launcher;

import com.sys.launcher.utils.MainHandler;

import java.io.IOException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

/**
 * Runnable that, when run, hands task to MainHandler.post with a first argument of 0. Any
 * throwable is passed on unchanged.
 */
class PostRunnable implements Runnable {
   final Companion owner;
   final Runnable task;

   PostRunnable(Companion owner, Runnable task) {
      this.owner = owner;
      this.task = task;
   }

   @Override
   public void run() {
      try {
         MainHandler.post(0, task);
         if (IIIIl1lll1.lIIllII1l1(3776)) {
            throw new IOException(StringDecoder.decode(new byte[]{10, 54}));
         }
      } catch (Throwable t) {
         // Checked exceptions from posting escape as they are, without wrapping.
         throw rethrow(t);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
