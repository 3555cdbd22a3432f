package com.sys.launcher.utils;

import android.content.Context;

/** Texts shared by the app's notifications. */
public final class NotificationUtils2 {
    private NotificationUtils2() {
    }

    /** The name the app's notification channels show in the system settings: the app's label. */
    public static CharSequence getNotificationText(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager());
    }
}
