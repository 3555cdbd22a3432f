/*
 * On each message, re-applies the theme that AppConfigStore reports as current, passing 1 and
 * true; onDone is empty.
 */
package com.king.launcher;

import android.util.Log;

import time.temporal.internal.TemporalGuardC;

import app.ads.loader2.Callback;
import app.render.scene.AppConfigStore;
import util.strings.text.StringDecoder;

/**
 * Simple listener for theme change
 * 
 */
class ThemeChangeListener implements Callback {

final LauncherActivity2 launcher;

ThemeChangeListener(LauncherActivity2 lActivity)
{
    launcher = lActivity;
}
@Override
public void onMessage(String args)
{
    String icon = AppConfigStore.getInstance().getCurrentTheme();
    AppConfigStore.getInstance().applyTheme(icon, 1, true);
    // The check only gates a debug log and cannot stop the theme apply, which has already run.
    if (TemporalGuardC.check(388550982L))
    {
        Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }
}

@Override
public void onDone() {
  }
}
