package com.king.business.sdk.utils;

import android.content.Context;

/** Reads values the SDK keeps in its named shared preference files. */
public class SdkPrefs {
    public static String getString(Context context, String prefsName, String key) {
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, null);
    }
}
