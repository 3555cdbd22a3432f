/*
 * Adds a Bundle of string extras to the base notification. The constructor copies each map entry
 * into a new Bundle after the base constructor has stored the key and pid. Parceling writes the
 * base fields first and the Bundle last, and readFromParcel reads them in that same order.
 * Instances rebuilt by CREATOR therefore get their key, pid and extras back.
 */
package com.king.business.sdk.utils;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.lII11l1Il1;

import java.util.HashMap;
import java.util.Map;

import util.strings.text.StringDecoder;

public class KeyValueNotificationInfo extends BaseNotificationInfo {

    private Bundle extras;

    private KeyValueNotificationInfo() {
    }

    /**
     * Entries are copied, so later changes to the caller's map do not reach the Bundle. A null map
     * throws NullPointerException at entrySet.
     */
    protected KeyValueNotificationInfo(String message, HashMap<String, String> extras) {
        super(message);
        this.extras = new Bundle();
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            this.extras.putString(entry.getKey(), entry.getValue());
        }
    }

    /**
     * The implicit no-arg super constructor runs first and sets nothing. readFromParcel then fills
     * both the base fields and the extras.
     */
    KeyValueNotificationInfo(Parcel source) {

        readFromParcel(source);
    }

    public static KeyValueNotificationInfo create(String message, HashMap<String, String> extras) {

        return new KeyValueNotificationInfo(message, extras);
    }

    /**
     * Returns the live Bundle, not a copy, so the caller's edits change what gets parceled.
     */
    public Bundle getExtras() {
        return extras;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, matching readFromParcel, which reads the Bundle only
        // after super.readFromParcel.
        dest.writeBundle(extras);
    }

    @Override
    protected void readFromParcel(Parcel source) {
        if (lII11l1Il1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 190906308L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        super.readFromParcel(source);
        // Read last to mirror writeToParcel.
        extras = source.readBundle();
        if (IlIIll1II1.III11I1II1(StringDecoder.decode(new byte[]{}), 288407009L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static final Parcelable.Creator<KeyValueNotificationInfo> CREATOR = new KeyValueNotificationInfoCreator();

}
