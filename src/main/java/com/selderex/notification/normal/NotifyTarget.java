/*
 * Mutable holder for what a notification opens: a type, an Intent with its request code and flags,
 * a PendingIntent, a defaults mask and an icon.
 */
package com.selderex.notification.normal;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

public class NotifyTarget {

    public int type = 1;
    public Intent intent;

    public int requestCode = 0;

    public int flags = 0;

    public PendingIntent pendingIntent;

    public int defaultsMask = Notification.DEFAULT_ALL;
    public int iconRes = -1;

}
