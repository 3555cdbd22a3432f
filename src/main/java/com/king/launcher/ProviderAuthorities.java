package com.king.launcher;

import android.content.Context;

/** The desktop's content provider: its readers are told to read it again. */
final class ProviderAuthorities {

    private ProviderAuthorities() {
    }

    static void sync(Context context) {
        context.getContentResolver().notifyChange(LauncherUris.CONTENT_URI, null);
    }
}
