package com.king.business.sdk.utils;

/**
 * Callback invoked by NotificationCenter with the posted info and its key.
 */
public interface NotificationListener {
    void onNotification(String key, INotificationInfo info);
}
