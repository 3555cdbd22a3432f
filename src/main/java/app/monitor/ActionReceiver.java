package app.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import util.strings.text.StringDecoder;

/**
 * Broadcast receiver that asks the ConnectionMonitor to schedule a refresh
 * when the expected action is received.
 */
public class ActionReceiver extends BroadcastReceiver {
    
    final ConnectionMonitor monitor;

    public ActionReceiver(ConnectionMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(StringDecoder.decode(new byte[]{}))) {
            monitor.scheduleRefresh();
        }
    }
}
