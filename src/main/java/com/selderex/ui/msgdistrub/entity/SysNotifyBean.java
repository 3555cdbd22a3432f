package com.selderex.ui.msgdistrub.entity;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;

import com.selderex.ui.msgdistrub.NotifyDispatcher;
import com.selderex.ui.msgdistrub.SyStatusBarNotification;

/**
 * A blocked notification as the notification box keeps it: the posting package (title), the
 * notification's title (summary) and text (subtitle), post time in seconds, its content intent and icon.
 */
public class SysNotifyBean implements Parcelable {
    public static final Parcelable.Creator<SysNotifyBean> CREATOR = new Parcelable.Creator<SysNotifyBean>() {
        @Override
        public SysNotifyBean createFromParcel(Parcel source) {
            return new SysNotifyBean(source);
        }

        @Override
        public SysNotifyBean[] newArray(int size) {
            return new SysNotifyBean[size];
        }
    };

    /** The box the notification is kept in (1 or 2). */
    public int sourceId;
    /** Package name of the app that posted it. */
    public String title;
    public String summary;
    public String subtitle;
    /** Post time, in seconds. */
    public long time;
    public int id;
    public String key;
    public int priority;
    public int state;
    public PendingIntent contentIntent;
    public Bitmap icon;

    public SysNotifyBean() {
    }

    public SysNotifyBean(int sourceId, SyStatusBarNotification notification) {
        this.sourceId = sourceId;
        StatusBarNotification sbn = null;
        try {
            sbn = notification != null ? notification.getStatusBarNotification() : null;
        } catch (Exception ignored) {
        }
        if (sbn == null) {
            return;
        }
        title = sbn.getPackageName();
        id = sbn.getId();
        key = sbn.getKey();
        time = sbn.getPostTime() / 1000L;
        Notification n = sbn.getNotification();
        if (n != null) {
            priority = n.priority;
            contentIntent = n.contentIntent;
            Bundle extras = n.extras;
            if (extras != null) {
                CharSequence t = extras.getCharSequence(Notification.EXTRA_TITLE);
                CharSequence s = extras.getCharSequence(Notification.EXTRA_TEXT);
                summary = t != null ? t.toString() : null;
                subtitle = s != null ? s.toString() : null;
            }
            icon = n.largeIcon;
        }
    }

    protected SysNotifyBean(Parcel in) {
        sourceId = in.readInt();
        title = in.readString();
        summary = in.readString();
        subtitle = in.readString();
        time = in.readLong();
        id = in.readInt();
        key = in.readString();
        priority = in.readInt();
        state = in.readInt();
        contentIntent = in.readParcelable(PendingIntent.class.getClassLoader());
        icon = in.readParcelable(Bitmap.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sourceId);
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeString(subtitle);
        dest.writeLong(time);
        dest.writeInt(id);
        dest.writeString(key);
        dest.writeInt(priority);
        dest.writeInt(state);
        dest.writeParcelable(contentIntent, flags);
        dest.writeParcelable(icon, flags);
    }

    /** A stable name for this notification (its icon's cache file). */
    public String identity() {
        return title + "_" + id + "_" + time;
    }

    public Bitmap loadIcon() {
        return icon;
    }

    /** Hands this notification to the notification box's listeners. */
    public void send() {
        NotifyDispatcher.getInstance().add(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SysNotifyBean)) {
            return false;
        }
        SysNotifyBean other = (SysNotifyBean) o;
        return sourceId == other.sourceId && id == other.id && time == other.time
                && (title == null ? other.title == null : title.equals(other.title));
    }

    @Override
    public int hashCode() {
        return (title != null ? title.hashCode() : 0) * 31 + id * 17 + (int) time + sourceId;
    }
}
