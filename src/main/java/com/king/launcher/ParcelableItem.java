package com.king.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** An item passed between components as a parcel: an id and a label. */
class ParcelableItem implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ItemParcelCreator();

    long id;
    String label;

    ParcelableItem(long id, String label) {
        this.id = id;
        this.label = label;
    }

    ParcelableItem(Parcel parcel) {
        this.id = parcel.readLong();
        this.label = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(label);
    }
}
