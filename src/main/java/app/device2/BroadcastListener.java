package app.device2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Connectivity changes: redraws the quick-toggle notification with the Wi-Fi state. */
class BroadcastListener extends BroadcastReceiver {

    BroadcastListener() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        QuickNotification.getInstance().handler.sendEmptyMessage(7);
    }
}
