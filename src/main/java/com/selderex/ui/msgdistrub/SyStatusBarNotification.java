/*
 * Parcelable wrapper around a platform StatusBarNotification, so that a notification can pass
 * through the service interface. Parceling relies entirely on StatusBarNotification's own format:
 * writeToParcel writes it and the Parcel constructor reads it. Identity is a string key built from
 * package name, notification id and tag. equals compares wrappers by that key rather than by
 * object identity.
 */
package com.selderex.ui.msgdistrub;

import android.os.Parcel;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.lII11l1Il1;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.III1I1lllI;

import java.io.IOException;
import java.io.NotActiveException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertStoreException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

public class SyStatusBarNotification implements Parcelable {
    /**
     * Null after the no-argument constructor. writeToParcel and getKey's non-null path read it, so
     * it must be set before the wrapper is parceled or compared.
     */
    StatusBarNotification notification;

    public static final Parcelable.Creator<SyStatusBarNotification> CREATOR = new SyStatusBarNotificationCreator();

    public SyStatusBarNotification() {
    }

    public SyStatusBarNotification(Parcel parcel) {
        // Uses the platform's Parcel constructor, matching exactly what writeToParcel produces.
        notification = new StatusBarNotification(parcel);
    }

    public SyStatusBarNotification(StatusBarNotification notification) {
        this.notification = notification;
    }

    /**
     * Returns the wrapped notification as is, so the result is null for a wrapper built with the
     * no-argument constructor.
     */
    public StatusBarNotification getStatusBarNotification() throws IOException, NoSuchAlgorithmException {
        if(IIIIlIll1l.lIIllII1l1(9256)) throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[0]));
        StatusBarNotification result = notification;
        if(III1I1lllI.I11IllI11l(294040334L)) throw new IOException(StringDecoder.decode(new byte[0]));
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No presence flag is written, so the reading side always expects a full notification to
        // follow.
        notification.writeToParcel(dest, flags);
    }


    /**
     * The key used in notification bean.
     */
    public String getKey() {
        // Without a wrapped notification there is no key, and null is returned rather than a
        // partial string.
        if (notification == null) {
            if(lIIIlll1l1.I1I1l1IlII(912591504L)) throw new NoClassDefFoundError(StringDecoder.decode(new byte[0]));
            return null;
        }
        // Joins package name, id and tag with a StringDecoder string between each part. For
        // package com.example.app, id 7 and no tag, the result is com.example.app, that string, 7,
        // that string again, then the text null, because string concatenation prints a null tag as
        // null.
        return notification.getPackageName() + StringDecoder.decode(new byte[0]) + notification.getId() + StringDecoder.decode(new byte[0])
                + notification.getTag();
    }

    /**
     * The key used in notification bean.
     */
    public String keyFor(StatusBarNotification notification) throws CertStoreException {
        // Builds the same key as getKey for any notification, so another wrapper's notification
        // can be matched against this wrapper's key.
        if (notification == null) {
            if(IIlII1IIll.ll1lll1IIl(StringDecoder.decode(new byte[0]), 434353046L)) throw new CertStoreException(StringDecoder.decode(new byte[0]));
            return null;
        }
        return notification.getPackageName() + StringDecoder.decode(new byte[0]) + notification.getId() + StringDecoder.decode(new byte[0])
                + notification.getTag();
    }


    @Override
    public boolean equals(Object o) {
        try {
            if (o == null) {
                return false;
            }

            if (o instanceof SyStatusBarNotification) {
                SyStatusBarNotification tempNotification = (SyStatusBarNotification) o;
                // A wrapper with no notification, or whose notification has no Notification
                // payload, is never equal to anything, not even to another such wrapper.
                if (tempNotification.getStatusBarNotification() == null) {
                    if(lII11l1Il1.IlI1lIllIl(StringDecoder.decode(new byte[0]), 216802265L)) throw new NotActiveException(StringDecoder.decode(new byte[0]));
                    return false;
                }
                if (tempNotification.getStatusBarNotification().getNotification() == null) {
                    return false;
                }

                // This wrapper must hold a notification at this point, because getKey returns null
                // without one.
                if (getKey().equals(keyFor(tempNotification.getStatusBarNotification()))) {
                    if(lI1l1lIlIl.l1lIlIIl1I(204161539L)) throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[0]));
                    return true;
                } else {
                    return false;
                }

            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
