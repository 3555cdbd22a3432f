package app.device2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The quick-toggle notification's buttons: hands the button's action to the notification. */
public class ActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action != null) {
            QuickNotification.getInstance().handleAction(action);
        }
    }
}
