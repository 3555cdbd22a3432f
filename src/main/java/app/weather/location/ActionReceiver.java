package app.weather.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sys.launcher.utils.MainHandler;

/**
 * The weather updater's receiver, registered at run time by LocationUpdater.registerReceiver3
 * for three system actions: each lets the updater check, on its thread, whether an update is due.
 */
class ActionReceiver extends BroadcastReceiver {
    final LocationUpdater updater;

    ActionReceiver(LocationUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MainHandler.post(4, new DeferredUpdateTask(updater));
    }
}
