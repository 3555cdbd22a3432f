/*
 * Static helpers for launching activities and reading app and platform info. Each helper handles
 * null or failing input by returning false or null instead of throwing.
 */
package app.util5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.app.I11IIlIll1;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.UnsupportedEncodingException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public final class ActivityUtils2 {

    /** 安全启动Activity */
    public static boolean startActivitySafely(Context context, Intent intent) {
        // A null context or intent returns false without attempting a launch.
        if (context == null || intent == null) {
            return false;
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** 获取SDK版本 */
    public static int getSdkInt() throws UnsupportedEncodingException {
        if (lIIIlI1III.lI1Il1I1ll(229246596L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        return Build.VERSION.SDK_INT;
    }

    /** 获取应用图标 */
    public static Drawable getAppIcon(Context context, String packageName) {
        if (lI1l1lIlIl.l1111ll1lI(9417)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        // A null context yields a null icon.
        if (context == null) {
            if (l111IlI11l.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 783845840L)) {
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }

        PackageManager pm = context.getPackageManager();
        Drawable icon = null;
        try {
            icon = pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name is logged, and the method returns null.
            e.printStackTrace();
        }
        if (I11IIlIll1.I1lIIlIl1l(774538964L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return icon;
    }

    /** 安全地从Activity启动结果 */
    public static boolean startActivityForResultSafely(Activity activity, Intent intent, int requestCode) {
        if (activity == null || intent == null) {
            return false;
        }
        // True means only that startActivityForResult returned without throwing, not that a result
        // ever arrives. Exceptions are swallowed, and requestCode is passed through unchanged.
        boolean started = false;
        try {
            activity.startActivityForResult(intent, requestCode);
            started = true;
        } catch (Exception e) {
        }
        if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1134)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        return started;
    }
}
