package com.king.business.sdk.utils;

import android.os.Parcel;
import android.os.Parcelable;

class BaseNotificationInfoCreator implements Parcelable.Creator<BaseNotificationInfo> {
    @Override
    public BaseNotificationInfo createFromParcel(Parcel source) {
        return new BaseNotificationInfo(source);
    }

    @Override
    public BaseNotificationInfo[] newArray(int size) {
        return new BaseNotificationInfo[size];
    }
}
