/*
 * Listens for broadcasts and, when an intent's action matches the actionName constant, resets the
 * shared EntryManager instance and writes a debug log line.
 */
package app.ad.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.log2.AppLog;

import util.strings.text.StringDecoder;

public class ResetBroadcastReceiver extends BroadcastReceiver {
    public static final String actionName = StringDecoder.decode(new byte[]{});

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is ignored, and a null action simply fails the equals check.
        if (intent != null) {
            if (actionName.equals(intent.getAction())) {
                EntryManager.getInstance().reset();
                AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
        }
    }
}
