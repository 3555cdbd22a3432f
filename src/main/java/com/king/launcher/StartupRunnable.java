package com.king.launcher;

import app.foreground.tasks.TopAppHelper;
import app.foreground.tasks.ConnectivityMonitor;

import app.settings.prefs.SettingsManager;

/**
 * Checks the foreground package and calls handleWhitelistedTopApp if TopAppHelper reports it as
 * whitelisted. On every run it also copies the current connectivity state into SettingsManager.
 */
class StartupRunnable implements Runnable {
   final LauncherActivity2 launcher;

   StartupRunnable(LauncherActivity2 launcher) {
      this.launcher = launcher;
   }

   @Override
   public void run() {
      if(TopAppHelper.isWhitelisted(TopAppHelper.getTopPackage(launcher.getApplicationContext()))) {
         LauncherActivity2.handleWhitelistedTopApp(launcher.getApplicationContext());
      }

      // Runs whatever the whitelist result, so the connected flag is refreshed each time.
      SettingsManager.getInstance().setConnected(ConnectivityMonitor.getInstance().isConnected());
   }
}
