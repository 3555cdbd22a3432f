/*
 * Runnable that, when run, hands its stored Context to LauncherActivity2.handleRefresh; the stored
 * receiver is kept but run never reads it.
 */
package com.king.launcher;

import android.content.Context;

class ContextTask implements Runnable {
    final RefreshReceiver receiver;
    final Context context;

    ContextTask(RefreshReceiver refreshReceiver, Context context) {
        receiver = refreshReceiver;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public void run() {
        LauncherActivity2.handleRefresh(context);
    }
}
