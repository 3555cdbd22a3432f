/*
 * Broadcast receiver that, for one matching intent action, logs an analytics event about the push
 * item currently held in the manager's cache.
 */
package app.push.bitmap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.III1llI11I;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class PushAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (III1llI11I.IlIll1III1(200284466L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        // The action is compared ignoring case.
        if (intent.getAction().equalsIgnoreCase(StringDecoder.decode(new byte[]{}))) {
            PushCache cache = PushManager.getInstance().getCache();
            // Nothing is logged when there is no cache, when the cache state is anything but 0, or
            // when no item is cached.
            if (cache != null && cache.getState() == 0) {
                NotificationItem item = PushManager.getInstance().getItem();
                if (item != null) {
                    // The event carries the item's url and one of two values chosen by the item's
                    // localized flag; the last argument is the string 0.
                    Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), item.url, StringDecoder.decode(new byte[]{}), (item.localized) ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(0));
                }
            }
        }
    }
}
