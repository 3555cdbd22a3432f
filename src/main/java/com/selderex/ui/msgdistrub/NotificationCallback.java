package com.selderex.ui.msgdistrub;

/** Told when the notification service connection comes up or goes down. */
public interface NotificationCallback {
    boolean onConnected();

    boolean onDisconnected();
}
