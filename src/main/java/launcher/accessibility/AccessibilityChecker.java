package launcher.accessibility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

/** Whether one of this app's accessibility services is switched on, and the way to the system screen that does it. */
public class AccessibilityChecker {

    public static boolean isAccessibilityEnabled(Context context) {
        if (context == null) {
            return false;
        }
        if (Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0) != 1) {
            return false;
        }
        String services = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (TextUtils.isEmpty(services)) {
            return false;
        }
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(services);
        String prefix = context.getPackageName() + "/";
        while (splitter.hasNext()) {
            if (splitter.next().startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the system accessibility settings and tells the user, in hint, what to switch on there. */
    public static void openServiceSettings(Activity activity, String hint) {
        if (activity == null) {
            return;
        }
        try {
            activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
        } catch (ActivityNotFoundException e) {
            return;
        }
        if (!TextUtils.isEmpty(hint)) {
            Toast.makeText(activity, hint, Toast.LENGTH_LONG).show();
        }
    }
}
