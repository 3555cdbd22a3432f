package com.sys.launcher.utils;

import android.content.Context;
import android.content.Intent;

import com.king.launcher.DesktopManager;

/**
 * Hands what a theme screen leaves pending to the launcher once the theme is applied: an intent is
 * started (activity) from the launcher's context, a runnable is run on the main thread.
 */
public class LauncherUtils {
    private static final LauncherUtils INSTANCE = new LauncherUtils();

    public static LauncherUtils getInstance() {
        return INSTANCE;
    }

    public void apply(Object data) {
        if (data instanceof Runnable) {
            MainHandler.post(MainHandler.MAIN, (Runnable) data);
        } else if (data instanceof Intent) {
            Context context = DesktopManager.getInstance().getContext();
            if (context != null) {
                Intent intent = new Intent((Intent) data);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }
}
