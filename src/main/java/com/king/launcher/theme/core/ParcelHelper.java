/*
 * Writes and reads a nullable Parcelable inside a Parcel. An int flag comes first: 1 means object
 * data follows, 0 means null. readParcelable must be called at the same position where
 * writeParcelable wrote, with a creator for the same type. Both methods also run checks that can
 * throw, or in one read branch log and return null.
 */
package com.king.launcher.theme.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.arch.core.internal.l1I11lII11;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.ll11III11I;

import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class ParcelHelper {

    //先读取标记位，非0时才有对象数据
    static <T> T readParcelable(Parcel in, Parcelable.Creator<T> creator) {
        if (in.readInt() != 0) {
            // The creator consumes the object's bytes before the check runs. Returning null below
            // therefore still leaves the Parcel positioned past the object.
            T ret = creator.createFromParcel(in);
            if (lI1l1lIlII.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return null;
            }
            return ret;
        } else {
            if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1750)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            // For flag 0, nothing else was written, so only the 4-byte int has been consumed.
            return null;
        }
    }

    /**
     * 先写入标记位（1有对象，0为空），再写入对象数据
     */
    static <T extends Parcelable> void writeParcelable(Parcel dest, T val, int
            flags) {
        try {
            if (androidx.arch.core.internal.Il1Ill1lII.I1lIIlIl1l(6968)) {
                throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
            }
            if (val != null) {
                // For example, a non-null ThemeBean is written as the int 1 followed by its own
                // fields. A null value is just the int 0, and the reader then skips the creator.
                dest.writeInt(1);

                val.writeToParcel(dest, flags);
            } else {
                dest.writeInt(0);

            }

            if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 216269843L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
