package com.king.launcher;

import android.net.Uri;

/** Addresses of the workspace database's rows, served by {@link ContentBatch}. */
public final class LauncherUris {

    /** The provider's authority: the application id with ".settings". */
    public static final String AUTHORITY = com.launcher.light.theme3d.R.class.getPackage().getName() + ".settings";

    /** Table of the desktop's items. */
    public static final String TABLE_FAVORITES = "favorites";

    /** Query parameter telling the provider whether to notify observers. */
    public static final String PARAMETER_NOTIFY = "notify";

    /** All items; changes notify observers. */
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_FAVORITES + "?" + PARAMETER_NOTIFY + "=true");

    /** All items; changes made through it notify nobody. */
    public static final Uri CONTENT_URI_NO_NOTIFICATION = Uri.parse("content://" + AUTHORITY + "/" + TABLE_FAVORITES + "?" + PARAMETER_NOTIFY + "=false");

    private LauncherUris() {
    }

    /** The address of one item. */
    public static Uri buildUri(long id, boolean notify) {
        return Uri.parse("content://" + AUTHORITY + "/" + TABLE_FAVORITES + "/" + id + "?" + PARAMETER_NOTIFY + "=" + notify);
    }
}
