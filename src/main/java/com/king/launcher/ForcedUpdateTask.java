/*
 * A runnable that asks the placer's updater for a state update with arguments true, false and
 * null.
 */
package com.king.launcher;

class ForcedUpdateTask implements Runnable {
   final ItemPlacer placer;

   ForcedUpdateTask(ItemPlacer placer) {
      this.placer = placer;
   }

   public void run() {
      this.placer.updater.updateState(true, false, null);
   }
}
