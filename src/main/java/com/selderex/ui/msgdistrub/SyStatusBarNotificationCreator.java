package com.selderex.ui.msgdistrub;

import android.os.Parcel;
import android.os.Parcelable;

class SyStatusBarNotificationCreator implements Parcelable.Creator<SyStatusBarNotification> {
    @Override
    public SyStatusBarNotification createFromParcel(Parcel source) {
        return new SyStatusBarNotification(source);
    }

    @Override
    public SyStatusBarNotification[] newArray(int size) {
        return new SyStatusBarNotification[size];
    }
}
