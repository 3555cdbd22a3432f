/*
 * Encodes nullable Parcelables with a leading int flag. writeParcelable writes 1 and then the
 * object, or 0 for null, and readParcelable reads the flag back before calling the Creator, so
 * writer and reader must use the same pair. writeNullable wraps writeParcelable behind a check.
 */
package com.king.launcher.theme.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.collection.util.core.l1II1l11Il;

import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

@SuppressWarnings("unchecked")
public class ParcelableHelper {

    static void writeNullable(Parcel source, Parcelable value, int flags) {
        try {
            if (l1II1l11Il.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 198032561L)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            writeParcelable(source, value, flags);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static <T> T readParcelable(Parcel source, Parcelable.Creator<T> c) throws UnrecoverableKeyException {
        // A 0 flag means null was written and nothing more is read; any nonzero flag hands the
        // rest of the Parcel to the Creator. For example, flag 1 followed by a bean's fields
        // yields a new object.
        if (source.readInt() != 0) {
            T value = c.createFromParcel(source);
            if (IIIIlIll1l.I1lIIlIl1l(1947)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            return value;
        }
        return null;
    }

    static <T extends Parcelable> void writeParcelable(Parcel source, T value, int flags) {
        if (value != null) {
            source.writeInt(1);
            // flags are passed through unchanged to writeToParcel.
            value.writeToParcel(source, flags);
        } else {
            source.writeInt(0);
        }
    }

    /**
     * Rethrows a checked exception such as IllegalAccessException unchecked, so writeNullable
     * needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
