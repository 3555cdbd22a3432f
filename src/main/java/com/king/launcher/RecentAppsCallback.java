package com.king.launcher;

import java.util.List;

/** Told by RecentAppsLoader of the recent page's apps: those shown, those left over, and the load's status (0 failed, 1 done). */
interface RecentAppsCallback {
    void onLoaded(List<ContentRecord> shown, List<AppInfo2> others, long status);
}
