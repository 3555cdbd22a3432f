/*
 * Runnable that, when run, passes the stored flag to the host controller's target. It does nothing
 * if the controller or its target is null at that moment.
 */
package com.king.launcher;

class DeferredApplyRunnable implements Runnable {
   final HostContainer host;
   final boolean enabled;

   DeferredApplyRunnable(HostContainer container, boolean value) {
      this.host = container;
      this.enabled = value;
   }

   public void run() {
      if (this.host.controller != null && this.host.controller.getTarget() != null) {
         this.host.controller.getTarget().apply(this.enabled);
      }

   }
}
