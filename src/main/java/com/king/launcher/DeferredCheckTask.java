package com.king.launcher;

class DeferredCheckTask implements Runnable {
   final LauncherActivity owner;

   DeferredCheckTask(final LauncherActivity activity) {
      owner = activity;
   }

   @Override
   public void run() {
      if (!this.owner.isClosing()) {
         this.owner.runDeferredCheck();
      }
   }
}
