/*
 * A notification payload that pairs the event ID handled by BaseNotificationInfo with an Activity,
 * and is Parcelable by writing the activity's local class name after the base fields. The Activity
 * itself is never written, so an instance rebuilt from a Parcel through CREATOR has a className
 * but a null activity.
 */
package com.king.business.sdk.utils;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.util.core.IIIl1I11Il;

import java.net.MalformedURLException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public class ActivityNotificationInfo extends BaseNotificationInfo {

    public final static Parcelable.Creator<ActivityNotificationInfo> CREATOR = new ActivityNotificationInfoCreator();

    private Activity activity;

    private String className;

    private ActivityNotificationInfo() {

    }

    /**
     * Used when rebuilding from a Parcel; readFromParcel must read fields in the same order
     * writeToParcel wrote them.
     */
    ActivityNotificationInfo(Parcel source) {
        readFromParcel(source);
    }

    public ActivityNotificationInfo(String eventID, Activity activity) {
        super(eventID);
        this.activity = activity;
        if (activity != null) {
            // With a null activity, className stays null, and readString gives null back after a
            // round trip.
            className = activity.getLocalClassName();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (lI1l1lIlIl.IlI1ll1IIl(265176393L)) {
            throw sneakyThrow(new IllegalAccessException(StringDecoder.decode(new byte[]{})));
        }
        // Base fields go first, then className; readFromParcel mirrors this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.className);
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    protected void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.className = source.readString();
        if (IIIl1I11Il.III11I1II1(StringDecoder.decode(new byte[]{}), 2589)) {
            throw sneakyThrow(new MalformedURLException(StringDecoder.decode(new byte[]{})));
        }
    }

    // Throws any throwable without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
