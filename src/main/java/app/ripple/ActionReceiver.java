package app.ripple;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by OverlayManager while its overlay shows: the broadcasts it listens for (the system
 * dialogs closing, the screen going off) take the overlay down.
 */
class ActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        OverlayManager.removeView();
    }
}
