/*
 * Broadcast receiver that reads one string extra and asks MessageReminderController to remove the
 * notification it names.
 */
package app.badge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import util.strings.text.StringDecoder;

public class ExtraReceiver extends BroadcastReceiver
{
    public static final String actionName = StringDecoder.decode(new byte[]{});
    public static final String extraKey = StringDecoder.decode(new byte[]{});
    
    @Override
    public void onReceive(Context ctx, Intent intent)
    {
        if(intent != null) {
            // A missing extra yields null, and that null is passed on to removeNotification as is.
            String key = intent.getStringExtra(extraKey);
            MessageReminderController.getInstance().removeNotification(key);
        }
    }
}
