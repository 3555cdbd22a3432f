/*
 * Runnable that routes an incoming launcher intent on behalf of LauncherActivity2. It first
 * reapplies the desktop's current screen. If a given extra is present and this app is not the
 * default launcher, it runs a TimeoutScheduler and stops. Otherwise the first matching extra
 * decides the action: post a LogRunnable with a package name, post a DeferredAction, switch to the
 * secondary panel state, or, when a final extra is absent, pass the intent to handleLaunchIntent.
 */
package com.king.launcher;

import android.content.Intent;

import androidx.loader.content.drawable.lIll11Illl;

import app.launcher.panel.PanelState;
import app.push.bitmap.PushManager;

import com.sys.launcher.utils.AppPackageUtils;
import com.sys.launcher.utils.MainHandler;

import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

class IntentDispatcher implements Runnable {
    final LauncherActivity2 launcher;
    final Intent intent;

    IntentDispatcher(LauncherActivity2 launcher, Intent intent) {
        this.launcher = launcher;
        this.intent = intent;
    }

    @Override
    public void run() {
        // Falls back to screen 0 when there is no desktop; the value is written back further down.
        int mode = launcher.desktop != null ? launcher.desktop.getCurrentScreen() : 0;
        PushManager.getInstance().getItem();
        Runnable remove = null;
        if (intent.hasExtra(StringDecoder.decode(new byte[]{})) && !AppPackageUtils.isDefaultLauncher(launcher)) {
            remove = new TimeoutScheduler(this);
        }
        // Runs before the early return, so both paths reapply the same screen index.
        if (launcher.desktop != null) {
            launcher.desktop.setCurrentScreen(mode);
        }
        // The timeout path ends the dispatch; none of the extra checks below run.
        if (remove != null) {
            remove.run();
            return;
        }

        if (intent.hasExtra(StringDecoder.decode(new byte[]{}))) {
            final String pkgName = intent.getStringExtra(StringDecoder.decode(new byte[]{}));
            // Posted through MainHandler instead of being run inline.
            MainHandler.post(0, new LogRunnable(this, pkgName));
            if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 2702)) {
                throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
            }
        } else if (intent.hasExtra(StringDecoder.decode(new byte[]{}))) {
            intent.getStringExtra(StringDecoder.decode(new byte[]{}));
            MainHandler.post(0, new DeferredAction(this));
        } else if (intent.hasExtra(StringDecoder.decode(new byte[]{}))) {
            // keepCurrentState is cleared before the switch.
            launcher.keepCurrentState = false;
            launcher.switchToState(PanelState.SECONDARY);
        } else if (!intent.hasExtra(StringDecoder.decode(new byte[]{}))) {
            launcher.handleLaunchIntent(intent, StringDecoder.decode(new byte[]{}));
            if (l111lI1l1I.I1lIIlIl1l(304407466L)) {
                throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
            }
        }
    }
}
