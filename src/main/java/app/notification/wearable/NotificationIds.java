package app.notification.wearable;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;

/** Reads an inbox-style notification's lines (Notification.EXTRA_TEXT_LINES). */
public final class NotificationIds {
    private NotificationIds() {
    }

    public static List<String> getInboxLines(StatusBarNotification sbn) {
        return getInboxLines(sbn == null ? null : sbn.getNotification());
    }

    public static List<String> getInboxLines(Notification notification) {
        List<String> lines = new ArrayList<>();
        Bundle extras = notification == null ? null : notification.extras;
        CharSequence[] textLines = extras == null ? null : extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
        if (textLines != null)
            for (CharSequence line : textLines)
                if (line != null)
                    lines.add(line.toString());
        return lines;
    }
}
