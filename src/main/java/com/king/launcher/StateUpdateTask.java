/*
 * Recomputes a light/dark flag inside a trace section and passes it to the desktop's receiver and
 * activity, each only if present. When the config store reports enabled, the flag comes from
 * setDarkMode(false). Otherwise it comes from whether the wallpaper is light for the desktop's
 * context.
 */
package com.king.launcher;

import app.render.scene.AppConfigStore;
import app.tracing.TraceHelper;
import app.wallpaper.WallpaperColorCache;

import androidx.appcompat.app.lll11IllI1;

import util.strings.text.StringDecoder;

class StateUpdateTask implements Runnable {
   final HandlerStarter starter;

   StateUpdateTask(HandlerStarter starter) {
      this.starter = starter;
   }

   public void run() {
      TraceHelper.startTrace(this, StringDecoder.decode(new byte[]{}));
      boolean result;
      if (AppConfigStore.getInstance().isEnabled()) {
         result = WallpaperColorCache.setDarkMode(false);
      } else {
         result = WallpaperColorCache.isWallpaperLight(DesktopManager.getInstance().getContext());
      }

      HostContainer host = DesktopManager.getInstance().getReceiver();
      if (host != null) {
         // The receiver gets the flag together with the value 3; the activity is only told to
         // refresh, without the flag.
         host.onStateChanged(result, 3);
      }

      LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
      if (activity != null) {
         activity.onStateUpdated();
      }

      // Closes the trace section opened at the start of run.
      TraceHelper.endTrace();
      if (lll11IllI1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 2106)) {
         throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
      }
   }
}
