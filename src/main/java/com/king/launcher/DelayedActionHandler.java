/*
 * Reacts to theme-apply callbacks for a launcher activity. Start and cancel each post a different
 * runnable, built around this handler, to the main handler after a 2000 ms delay. Failure posts
 * nothing. The animated flag is stored as a field and is not read in this file.
 */
package com.king.launcher;

import androidx.appcompat.app.lll11IllI1;

import com.sys.launcher.utils.MainHandler;

import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

import app.theme.service.ThemeApplyListener;

class DelayedActionHandler implements ThemeApplyListener {
    final LauncherActivity2 activity;
    final boolean animated;

    DelayedActionHandler(LauncherActivity2 launcherActivity2, boolean animated) {
        this.activity = launcherActivity2;
        this.animated = animated;
    }

    @Override
    public void onStart() {
        // WallpaperLoaderRunnable receives this handler rather than the activity, which gives it
        // access to both activity and animated when it fires 2000 ms later.
        MainHandler.postDelayed(0, new WallpaperLoaderRunnable(this), 2000L);
    }

    @Override
    public void onCancel() {
        try {
            if (lI1l1lIlIl.IlI1ll1IIl(291847821L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            MainHandler.postDelayed(0, new DelayedDismissRunnable(this), 2000L);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @lombok.SneakyThrows public void onFailure() {
        if (lll11IllI1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 777960071L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
