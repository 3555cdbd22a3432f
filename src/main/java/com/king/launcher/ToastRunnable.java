/*
 * Runnable that shows a short fixed-text toast using the context held by the DesktopManager
 * singleton.
 */
package com.king.launcher;

import android.content.Context;
import android.widget.Toast;

import com.launcher.light.theme3d.R;

import util.strings.text.StringDecoder;

class ToastRunnable implements Runnable {
    final AppListManager host;

    ToastRunnable(AppListManager host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (androidx.constraintlayout.widget.lI1l1lIlIl.IlI1ll1IIl(390532506L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }

        Context context = DesktopManager.getInstance().getContext();
        // Without a context the run shows nothing. Toast.show needs a thread with a Looper,
        // normally the main thread.
        if (context != null) {
            Toast.makeText(context, R.string.aud, Toast.LENGTH_SHORT).show();
        }

    }
}
