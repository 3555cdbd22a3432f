package com.king.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * Brings the home screen up when the screen goes off or locks while the guard runs: the app's context, and the
 * handler whose check (message 1001) runs a second after the screen changes.
 */
final class LockScreenGuard {
    static Context appContext;
    static Handler handler;

    private LockScreenGuard() {
    }

    /** Shows the home screen over the lock screen, started from the app's context. */
    static void launchActivity(Context context, int reason) {
        context.startActivity(new Intent(context, LauncherActivity2.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
