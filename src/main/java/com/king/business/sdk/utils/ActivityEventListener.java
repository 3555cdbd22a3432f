/*
 * Passes activity start and stop notifications on to the provider held by SdkManager.
 * onNotification compares the key with two decoded keys, takes the Activity out of the
 * ActivityNotificationInfo and calls onActivityStarted or onActivityStopped. The call is skipped
 * when no provider is set, and keys that match neither are ignored.
 */
package com.king.business.sdk.utils;

import ads.nativecore.SdkManager;

import android.app.Activity;

import androidx.collection.util.core.lIIl11IIlI;

import util.strings.text.StringDecoder;

class ActivityEventListener implements NotificationListener {

    final ActivityTracker owner;

    ActivityEventListener(ActivityTracker tracker) {
        owner = tracker;
    }

    @Override
    public void onNotification(String key, INotificationInfo notificationInfo) {
        if (lIIl11IIlI.l1l11Il1I1(StringDecoder.decode(new byte[]{}),
                225518771L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }

        if (key.equals(StringDecoder.decode(new byte[]{}))) {
            // The cast assumes that any notification sent under this key carries an
            // ActivityNotificationInfo; any other type throws ClassCastException here.
            Activity activity = ((ActivityNotificationInfo) notificationInfo).getActivity();
            if (SdkManager.getInstance().getProvider() != null) {
                SdkManager.getInstance().getProvider().onActivityStarted(activity);
            }

        } else if (key.equals(StringDecoder.decode(new byte[]{}))) {
            Activity activity = ((ActivityNotificationInfo) notificationInfo).getActivity();
            if (SdkManager.getInstance().getProvider() != null) {
                SdkManager.getInstance().getProvider().onActivityStopped(activity);
            }
        }
    }
}
