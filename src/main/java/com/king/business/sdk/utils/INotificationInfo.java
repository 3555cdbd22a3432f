/*
 * Parcelable notification payload; getKey selects which listeners receive it.
 */
package com.king.business.sdk.utils;

import android.os.Parcelable;

public interface INotificationInfo extends Parcelable {
    public String getKey();
}
