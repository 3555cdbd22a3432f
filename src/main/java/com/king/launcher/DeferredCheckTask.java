/*
 * Runs the activity's deferred check, skipping it once the activity reports that it is closing.
 */
package com.king.launcher;

class DeferredCheckTask implements Runnable {
   final LauncherActivity2 owner;

   DeferredCheckTask(final LauncherActivity2 activity) {
      owner = activity;
   }

   @Override
   public void run() {
      if (!this.owner.isClosing()) {
         this.owner.runDeferredCheck();
      }
   }
}
