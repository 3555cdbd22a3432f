/*
 * Base parcelable notification payload that holds a key string and the id of the process that
 * created it. The String constructor stores the key and the current pid. writeToParcel writes the
 * key and then the pid, and readFromParcel reads them back in that order. A subclass that adds
 * fields must therefore write them after super.writeToParcel and read them after
 * super.readFromParcel.
 */
package com.king.business.sdk.utils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.Il1llII1ll;
import androidx.core.widget.lI1l1lIlIl;

import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

public class BaseNotificationInfo implements INotificationInfo {

    /**
     * The string given at construction. getKey returns it, and listeners compare it against their
     * keys.
     */
    private String message;
    /**
     * Set from Process.myPid by the String constructor. The no-arg constructor leaves it at 0 and
     * the message at null.
     */
    private int pid;

    protected BaseNotificationInfo() {

    }

    protected BaseNotificationInfo(String message) {
        this.message = message;
        pid = android.os.Process.myPid();
    }

    @Override
    public String getKey() {
        String key = message;
        if (Ill11l1I1I.IlIIllIlIl(4023)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        return key;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(message);
            dest.writeInt(pid);
            if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}),
                    2748)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Must mirror writeToParcel exactly, string first and then int. A swapped order would misread
     * these fields and every field a subclass appends after them.
     */
    protected void readFromParcel(Parcel source) {
        message = source.readString();
        pid = source.readInt();
    }

    /**
     * Package-private so that creators in this package can rebuild instances. readFromParcel is a
     * virtual call, so a subclass override runs from here.
     */
    BaseNotificationInfo(Parcel source) {
        readFromParcel(source);
    }

    @Override
    public int describeContents() {
        try {
            if (lI1l1lIlIl.IlIIllll1l(246784587L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            // Returns 0 because neither written field is a file descriptor.
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Android's Parcel reader finds the creator through this exact public static field name.
     */
    public static final Parcelable.Creator<BaseNotificationInfo> CREATOR = new BaseNotificationInfoCreator();

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
