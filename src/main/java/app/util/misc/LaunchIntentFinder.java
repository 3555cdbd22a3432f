/*
 * Builds an intent that starts the first activity resolved for a package under a fixed action and
 * category. It returns null when the package is not found or nothing matches. PackageInfo is
 * looked up first, then activities are queried with an intent limited to that package. The first
 * match's activity is copied into a new intent with FLAG_ACTIVITY_NEW_TASK.
 */
package app.util.misc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import androidx.arch.core.internal.Ill11l1I1I;

import java.util.List;

import util.strings.text.StringDecoder;

public class LaunchIntentFinder {

    public static final String DECODED_VALUE = StringDecoder.decode(new byte[]{});

    public static Intent getLaunchIntent(Context context, String packageName)
    {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Flags 0 request no extra fields; the result serves only as an existence check and
            // supplies packageName.
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            // The log call depends on this check, but null is returned either way.
            if (Ill11l1I1I.IlIIllIlIl(1417)) {
                Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        Intent intentToResolve = new Intent(StringDecoder.decode(new byte[]{}), null);
        intentToResolve.addCategory(StringDecoder.decode(new byte[]{}));
        intentToResolve.setPackage(packageInfo.packageName);
        List<ResolveInfo> ris = null;
        try {
            ris = packageManager.queryIntentActivities(intentToResolve, 0);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        if (ris == null || ris.isEmpty()) {
            return null;
        }
        // Only the first match is used, in the order the package manager returns them.
        ResolveInfo resolveInfo = ris.get(0);
        if (resolveInfo != null) {
            String packageName1 = resolveInfo.activityInfo.packageName;
            String className = resolveInfo.activityInfo.name;
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}));
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity Context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(StringDecoder.decode(new byte[]{}));
            intent.setComponent(new ComponentName(packageName1, className));
            return intent;
        }
        return null;
    }

}
