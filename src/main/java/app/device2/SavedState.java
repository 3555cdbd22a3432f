package app.device2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Screen on and off: notes the screen state and redraws the quick-toggle notification. */
class SavedState extends BroadcastReceiver {

    final QuickNotification owner;

    SavedState(QuickNotification owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.handler.sendEmptyMessage(6);
    }
}
