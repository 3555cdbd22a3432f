package app.device2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** System broadcasts for the quick-toggle notification: redraws it. */
class SystemReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        QuickNotification.getInstance().handler.sendEmptyMessage(2);
    }
}
