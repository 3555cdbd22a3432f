package app.shortcut;

import android.content.pm.ApplicationInfo;

/** The item types of a launcher's favourites table and the flags kept for an app. */
public final class ItemTypes {
    public static final int ITEM_TYPE_APPLICATION = 0;
    public static final int ITEM_TYPE_SHORTCUT = 1;
    public static final int ITEM_TYPE_FOLDER = 2;
    public static final int ITEM_TYPE_APPWIDGET = 4;

    /** The app was installed by the user (not part of the system image). */
    public static final int DOWNLOADED_FLAG = 1;
    /** A system app that has been updated. */
    public static final int UPDATED_SYSTEM_APP_FLAG = 2;

    private ItemTypes() {
    }

    public static int getAppFlags(ApplicationInfo info) {
        int flags = 0;
        if (info == null) {
            return flags;
        }
        if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
            flags |= DOWNLOADED_FLAG;
        }
        if ((info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
            flags |= UPDATED_SYSTEM_APP_FLAG;
        }
        return flags;
    }
}
