package com.selderex.ui.msgdistrub;

import app.notify.ui.ContentFragment;

/** The app list's listener for the notification-blocking screen. */
class AuthCallback implements ContentFragment {
    final NotificationDisturbActivity activity;

    AuthCallback(NotificationDisturbActivity activity) {
        this.activity = activity;
    }
}
