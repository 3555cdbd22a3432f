package app.dialog;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

/** Whether one of this app's accessibility services is switched on in the system settings. */
public class AccessibilityHelper {

    public static boolean isServiceActive(Context context) {
        if (context == null) {
            return false;
        }
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return false;
        }
        List<AccessibilityServiceInfo> services =
                manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        if (services == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (AccessibilityServiceInfo info : services) {
            if (info != null && info.getResolveInfo() != null && info.getResolveInfo().serviceInfo != null
                    && packageName.equals(info.getResolveInfo().serviceInfo.packageName)) {
                return true;
            }
        }
        return false;
    }
}
