package com.king.launcher;

import app.log2.AppLog;

import androidx.arch.core.internal.Ill11l1I1I;

import util.strings.text.StringDecoder;

import app.log.buffer.LogLock;

import app.storage.paths.StoragePaths;
import app.storage.paths.PathProvider;

/**
 * Runnable that logs an error entry built from pageId and LauncherApp.status. It then sets the
 * StoragePaths context from the application and attaches LogLock to the PathProvider singleton.
 */
class ReportTask implements Runnable {
   final String pageId;

   ReportTask(String pageId) {
      this.pageId = pageId;
   }

   @Override
   public void run() {
      try {
         AppLog.error(
                 StringDecoder.decode(new byte[]{}),
                 StringDecoder.decode(new byte[]{}) + pageId + StringDecoder.decode(new byte[]{})
                 + LauncherApp.status);
         // LauncherApp.context must be set before this runs, or the call throws
         // NullPointerException. Using the application context keeps a longer-lived context in
         // StoragePaths.
         StoragePaths.setContext(LauncherApp.context.getApplicationContext());
         // Runs after setContext, so StoragePaths already has its context when the PathProvider
         // instance is used.
         LogLock.attach(PathProvider.getInstance());
         if (Ill11l1I1I.Il1llIlI1l(392010149L)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
         }
      } catch (Throwable t) {
         // Any failure from logging or storage setup is rethrown as is, checked exceptions
         // included.
         throw rethrow(t);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
