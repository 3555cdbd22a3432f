package app.ads.loader2;

/**
 * Callback with a completion signal and a separate text message notification.
 */
public interface ShortcutCallback {
   void onDone();

   void onMessage(String message);
}
