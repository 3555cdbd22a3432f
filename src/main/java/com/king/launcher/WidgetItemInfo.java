/*
 * Pending item that describes an app widget about to be placed. It copies the provider component,
 * the minimum and resize sizes, the preview image and the icon from the AppWidgetProviderInfo, and
 * sets kind to 4. Configuration data is kept only when both the id and the parcelable are given.
 * toString prints a decoded string followed by the component's short form.
 */
package com.king.launcher;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.os.Bundle;
import android.os.Parcelable;

import util.strings.text.StringDecoder;

class WidgetItemInfo extends PendingItemInfo {
    AppWidgetHostView hostView;
    AppWidgetProviderInfo providerInfo;
    String configId;
    Parcelable configData;
    int minWidth;
    int minHeight;
    int previewImage;
    int iconRes;
    int minResizeWidth;
    int minResizeHeight;
    Bundle options = null;

    public WidgetItemInfo(AppWidgetProviderInfo appWidgetProviderInfo, String str, Parcelable parcelable) {
        this.kind = 4;
        this.providerInfo = appWidgetProviderInfo;
        // The provider info is dereferenced immediately, so a null argument throws
        // NullPointerException here.
        this.componentName = appWidgetProviderInfo.provider;
        this.minWidth = appWidgetProviderInfo.minWidth;
        this.minHeight = appWidgetProviderInfo.minHeight;
        this.minResizeWidth = appWidgetProviderInfo.minResizeWidth;
        this.minResizeHeight = appWidgetProviderInfo.minResizeHeight;
        this.previewImage = appWidgetProviderInfo.previewImage;
        this.iconRes = appWidgetProviderInfo.icon;
        // Both values must be non-null. If either is missing, configId and configData both stay
        // null.
        if (!(str == null || parcelable == null)) {
            this.configId = str;
            this.configData = parcelable;
        }
    }


    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}) + this.componentName.toShortString();
    }
}
