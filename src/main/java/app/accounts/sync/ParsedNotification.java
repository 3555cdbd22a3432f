package app.accounts.sync;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import app.notification.wearable.IntentHolder;

/**
 * A posted notification as the parsers read it: the status-bar record, its extras, the intent it opens, and
 * whether it is a real message (not a group summary) and part of a group.
 */
public final class ParsedNotification {

    private final StatusBarNotification source;

    public ParsedNotification(StatusBarNotification source) {
        this.source = source;
    }

    /** The status-bar record the notification was posted as. */
    public StatusBarNotification getSource() {
        return source;
    }

    public Notification getNotification() {
        return source == null ? null : source.getNotification();
    }

    /** The notification's extras (title, text, lines, ...), or null. */
    public Bundle getBundle() {
        Notification notification = getNotification();
        return notification == null ? null : notification.extras;
    }

    /** Whether the notification carries content of its own: false for a group's summary. */
    public boolean isActive() {
        Notification notification = getNotification();
        return notification != null && (notification.flags & Notification.FLAG_GROUP_SUMMARY) == 0;
    }

    /** Whether the notification belongs to a group of notifications of its app. */
    public boolean isReady() {
        Notification notification = getNotification();
        return notification != null && notification.getGroup() != null;
    }

    /** The intent the notification opens, where the system lets it be read; null otherwise. */
    public IntentHolder getIntentHolder() {
        Notification notification = getNotification();
        PendingIntent pending = notification == null ? null : notification.contentIntent;
        if (pending == null) {
            return null;
        }
        try {
            Intent intent = pending.getIntent();
            return intent == null ? null : new IntentHolder(intent);
        } catch (Throwable hidden) {
            return null;
        }
    }
}
