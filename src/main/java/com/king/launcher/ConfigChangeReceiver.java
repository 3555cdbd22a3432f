/*
 * Refreshes launcher state when a broadcast arrives. From API 33 (TIRAMISU) on, the refresh is
 * posted to run one second later; on older versions it runs at once. refreshState may mark
 * auto-apply as done and clears the wallpaper color cache. It then reloads the live activity's
 * controller or, if no activity exists, sends a command to the updater, and lastly notifies the
 * shared callbacks.
 */
package com.king.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.l1lIl1IIII;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

import app.sdk.init.SdkInitializer;

import app.effects.CommandHost;

import app.wallpaper.WallpaperColorCache;

class ConfigChangeReceiver extends BroadcastReceiver {
    ConfigChangeReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + intent.getAction());

        // new Handler() binds to the receiving thread's Looper, so the delayed ContextRunnable,
        // given this receiver and the context, runs on that same thread after 1000 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            new Handler().postDelayed(new ContextRunnable(this, context), 1000);
        } else {
            refreshState(context);
        }
        if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 2941)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
    }

    final void refreshState(Context context) {
        // All five conditions must hold. Once the flag is set below, isAutoApplied returns true,
        // so later broadcasts skip this branch.
        boolean serviceEnabled = Build.VERSION.SDK_INT > Build.VERSION_CODES.O
                && !WallpaperColorCache.hasLiveWallpaper(context)
                && SdkInitializer.isPrimaryReady()
                && !SettingsManager.getInstance().isAutoApplied()
                && SettingsManager.getInstance().isAutoApplyAllowed();

        if (serviceEnabled) {
            SettingsManager.getInstance().setAutoApplied(true);
        }

        // Both cache calls run on every refresh, before any reload below.
        WallpaperColorCache.reset();
        WallpaperColorCache.clearCache();

        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        CommandHost updater = null;

        // Config, views and layout are reloaded in that order. The updater is used only when there
        // is no activity, and if both are null only the callbacks below run.
        if (activity != null) {
            activity.getController().reloadConfig();
            activity.getController().reloadViews();
            activity.getController().reloadLayout();
        } else {
            updater = DesktopManager.getInstance().getUpdater();

            if (updater != null) {
                updater.sendCommand("");
            }
        }

        // callbacks is a static field that may be null. It is notified whichever branch ran above.
        if (LauncherController.callbacks != null) {
            LauncherController.callbacks.notifyChanged();
        }
    }
}
