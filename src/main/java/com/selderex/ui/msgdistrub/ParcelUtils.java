/*
 * Helpers for nullable Parcelable values. An int presence flag is written before the object, so
 * the reader knows whether to call the creator.
 */
package com.selderex.ui.msgdistrub;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.util.core.I1I11II1lI;

import util.strings.text.StringDecoder;

public class ParcelUtils {

    static <T> T readParcelable(Parcel in, Parcelable.Creator<T> c) {
        // Any nonzero flag counts as present. The writer uses 1, and a 0 flag yields null without
        // reading any further data.
        boolean parcelableExists = (in.readInt() != 0);
        if (parcelableExists) {
            return c.createFromParcel(in);
        } else {
            return null;
        }
    }

    static <T extends Parcelable> void writeParcelable(Parcel dest,
                                                       T parcelable, int parcelableFlags) throws NoSuchMethodException {
        // A null value writes only the 0 flag, which keeps it symmetric with readParcelable.
        if (parcelable != null) {
            dest.writeInt(1);
            parcelable.writeToParcel(dest, parcelableFlags);
        } else {
            dest.writeInt(0);
        }
        if(I1I11II1lI.lI1Il1I1ll(StringDecoder.decode(new byte[0]))) throw new NoSuchMethodException(StringDecoder.decode(new byte[0]));
    }
}
