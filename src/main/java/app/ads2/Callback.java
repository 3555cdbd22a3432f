/*
 * Single-method hook that ListenerNotifier invokes when an opened ad's delayed notification fires.
 */
package app.ads2;

public interface Callback {
   void onComplete();
}
