package app.system.packages;

import android.app.ActivityManager;
import android.content.Context;

/** The device's RAM as the system reports it (ActivityManager.MemoryInfo), in bytes. */
public final class MemoryInfoUtils {

    private MemoryInfoUtils() {
    }

    public static double getTotalMemory(Context context) {
        ActivityManager.MemoryInfo info = memoryInfo(context);
        return info == null ? 0 : info.totalMem;
    }

    public static double getAvailableMemory(Context context) {
        ActivityManager.MemoryInfo info = memoryInfo(context);
        return info == null ? 0 : info.availMem;
    }

    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info;
    }
}
