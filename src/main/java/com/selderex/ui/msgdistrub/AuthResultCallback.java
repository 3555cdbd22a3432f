package com.selderex.ui.msgdistrub;

import android.os.Handler;
import android.os.Looper;

import app.messaging.ui.AppListCallback;

import com.selderex.ui.msgdistrub.entity.NameIndex;

import java.util.List;

/** Puts the loaded app list into the notification-blocking screen's list, on the main thread. */
class AuthResultCallback implements AppListCallback {
    final NotificationDisturbActivity activity;

    AuthResultCallback(NotificationDisturbActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppsLoaded(List<NameIndex> apps) {
        new Handler(Looper.getMainLooper()).post(new UpdateListRunnable(this, apps));
    }
}
