/*
 * Rebuilds ActivityNotificationInfo objects from a Parcel for Android's Parcelable mechanism. The
 * raw Creator methods hand off to typed helpers: createFromParcel goes through createInfo to the
 * ActivityNotificationInfo parcel constructor, and newArray allocates through newInfoArray. A
 * checked exception inside newArray leaves unwrapped through sneakyThrow.
 */
package com.king.business.sdk.utils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.III1llI11I;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;

import java.net.UnknownServiceException;
import java.security.KeyStoreException;

import util.strings.text.StringDecoder;

/**
 * Declared with the raw Creator type, so callers get Object and Object[]. The arrays built here
 * are still ActivityNotificationInfo[] at runtime and can be cast back.
 */
class ActivityNotificationInfoCreator
        implements
        Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return createInfo(source);
    }

    @Override
    public Object[] newArray(int size) {
        try {
            if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            ActivityNotificationInfo[] infos = newInfoArray(size);
            if (III1llI11I.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 385658332L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            return infos;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ActivityNotificationInfo createInfo(Parcel source) {
        return new ActivityNotificationInfo(source);
    }

    public ActivityNotificationInfo[] newInfoArray(int size) {
        if (lI1l1lIlIl.Il1I1I1III(300255984L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        // size comes from the unmarshalling caller; a negative value throws
        // NegativeArraySizeException here.
        return new ActivityNotificationInfo[size];
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)" so the
        // compiler treats the branch as ending.
        throw (T) thrown;
    }
}
