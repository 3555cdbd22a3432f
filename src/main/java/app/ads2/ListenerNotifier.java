/*
 * Runnable posted after an ad opens; when it runs it calls the guard's completion callback and
 * skips the call when no callback is set.
 */
package app.ads2;

class ListenerNotifier implements Runnable {
   final AdStateListener listener;

   ListenerNotifier(final AdStateListener listener) {
      this.listener = listener;
   }

   @Override
   public void run() {
      if (listener.controller.callback != null)
         listener.controller.callback.onComplete();
   }
}
