package system.access.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Permission checks for the desktop's remote-configured items: whether a permission an item's action
 * needs is granted, and, when it is not, whether the action must wait (the permission is asked for
 * where the caller is an activity).
 */
public final class SystemUtil {

    public static final SystemUtil INSTANCE = new SystemUtil();

    /** Request code of the permission asked for by {@link #isBlocked}. */
    public static final int REQUEST_CODE = 0x5301;

    private SystemUtil() {
    }

    /** Whether the permission is granted to the app. */
    public boolean isAllowed(Context context, String permission) {
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether the action needing the permission must not go on now: true while the permission is not
     * granted; from an activity the permission is asked for, so the user can grant it and try again.
     */
    public boolean isBlocked(Context context, String permission) {
        if (isAllowed(context, permission)) {
            return false;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, REQUEST_CODE);
        }
        return true;
    }
}
