package app.device.state;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import java.util.UUID;

/**
 * Small store of this install's identity and state: its id (made once and kept), its channel
 * (the manifest's meta-data), the device's type and board, and the last push payload received.
 */
public final class ConfigStore {
    private static final String PREFS_NAME = "device_config_store";
    private static final String KEY_ID = "install_id";
    private static final String KEY_PUSH_ID = "push_id";
    private static final String KEY_PUSH_MESSAGE = "push_message";
    private static final String KEY_PUSH_TARGET = "push_target";
    private static final String KEY_PUSH_TIME = "push_time";
    private static final String META_CHANNEL = "channel";

    private static String cachedId;

    private ConfigStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The id of this install: made on first call and kept. */
    public static synchronized String getId(Context context) {
        if (cachedId != null) {
            return cachedId;
        }
        SharedPreferences sp = prefs(context);
        String id = sp.getString(KEY_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_ID, id).apply();
        }
        cachedId = id;
        return id;
    }

    /** The install channel named in the manifest's meta-data, or "" when none. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                Object value = meta.get(META_CHANNEL);
                if (value != null) {
                    return String.valueOf(value);
                }
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
        }
        return "";
    }

    /** "tablet" on a large screen, else "phone". */
    public static String getDeviceType(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "tablet" : "phone";
    }

    /** The device's board name. */
    public static String getBoardName(Context context) {
        return Build.BOARD == null ? "" : Build.BOARD;
    }

    /** Keeps the last push payload received: its id, message text and target type. */
    public static void store(Context context, String pushId, String message, String targetType) {
        prefs(context).edit()
                .putString(KEY_PUSH_ID, pushId)
                .putString(KEY_PUSH_MESSAGE, message)
                .putString(KEY_PUSH_TARGET, targetType)
                .putLong(KEY_PUSH_TIME, System.currentTimeMillis())
                .apply();
    }
}
