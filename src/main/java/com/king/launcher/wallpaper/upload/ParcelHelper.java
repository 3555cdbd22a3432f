package com.king.launcher.wallpaper.upload;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads and writes a nullable Parcelable as AIDL does: a 0/1 marker, then the object. */
final class ParcelHelper {
    private ParcelHelper() {
    }

    static <T> T readTypedObject(Parcel in, Parcelable.Creator<T> creator) {
        return in.readInt() != 0 ? creator.createFromParcel(in) : null;
    }

    static <T extends Parcelable> void writeTypedObject(Parcel dest, T value, int flags) {
        if (value != null) {
            dest.writeInt(1);
            value.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }
    }
}
