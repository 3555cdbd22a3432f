package app.util.misc;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.lang.reflect.Method;

import app.context.AppContext;

/**
 * The icon of a notification posted by a package that has no launcher entry of its own (a system
 * or service package posting on another app's behalf) is the icon of the app its content intent
 * opens.
 */
public final class IntentIconHelper {

    private IntentIconHelper() {
    }

    /** Whether the posting package has no launcher icon, so the opened app's icon stands for it. */
    public static boolean usesIntentIcon(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageManager pm = AppContext.getContext().getPackageManager();
        return pm.getLaunchIntentForPackage(packageName) == null;
    }

    /** The package the pending intent opens: its intent's component or package, else its creator. */
    public static String getTargetPackage(PendingIntent pendingIntent) {
        if (pendingIntent == null) {
            return null;
        }
        try {
            // PendingIntent.getIntent() is hidden; read it as PendingIntentSender does
            Method getIntent = PendingIntent.class.getDeclaredMethod("getIntent");
            getIntent.setAccessible(true);
            Object value = getIntent.invoke(pendingIntent);
            if (value instanceof Intent) {
                Intent intent = (Intent) value;
                if (intent.getComponent() != null) {
                    return intent.getComponent().getPackageName();
                }
                if (!TextUtils.isEmpty(intent.getPackage())) {
                    return intent.getPackage();
                }
            }
        } catch (Exception | LinkageError e) {
            // hidden method not reachable: the creator stands in
        }
        return pendingIntent.getCreatorPackage();
    }
}
