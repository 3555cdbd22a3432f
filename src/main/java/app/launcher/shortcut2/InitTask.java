package app.launcher.shortcut2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.king.launcher.AppInfo2;
import com.king.launcher.DesktopManager;

import java.util.ArrayList;

/** Reports, once at start ({@link ShortcutReporter#init()}), how many launchable apps of each install type the phone has. */
class InitTask implements Runnable {

    @Override
    public void run() {
        Context context = DesktopManager.getInstance().getContext();
        if (context == null) {
            return;
        }
        Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ArrayList<AppInfo2> apps = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launchable, 0)) {
            AppInfo2 app = new AppInfo2();
            app.componentName = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            app.installType = AppInfo2.resolveAppType(info.activityInfo.applicationInfo);
            apps.add(app);
        }
        ShortcutReporter.reportCounts(apps);
    }
}
