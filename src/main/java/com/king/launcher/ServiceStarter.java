/*
 * Gets the launcher activity from the holder's activityRef and starts CacheService from it. The
 * service is started only on API level N_MR1 or higher and only when the activity is still
 * available. A failure to start is printed rather than thrown.
 */
package com.king.launcher;

import app.theme.preview.CacheService;

import android.content.Intent;
import android.os.Build;

import androidx.constraintlayout.widget.lI1l1lIlII;

import util.strings.text.StringDecoder;

class ServiceStarter implements Runnable {
    final ConnectionCallback2 holder;

    ServiceStarter(ConnectionCallback2 callback) {
        this.holder = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        LauncherActivity launcher;
        // get() is called twice, so the reference can clear between the calls; the launcher null
        // check below covers that case.
        if (this.holder.activityRef != null && this.holder.activityRef.get() != null) {
            launcher = this.holder.activityRef.get();
        } else {
            launcher = null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && launcher != null) {
            Intent intent = new Intent(launcher, CacheService.class);
            try {
                launcher.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (lI1l1lIlII.I111l1l1l1(212409744L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }
}
