/*
 * Runnable that shows a short toast with a fixed string resource, using the context held by
 * DesktopManager; the stored owner is not read in run.
 */
package com.king.launcher;

import android.content.Context;
import android.widget.Toast;

import androidx.core.widget.lIIl1Il1I1;

import com.launcher.light.theme3d.R;

import util.strings.text.StringDecoder;

class ShowToastTask implements Runnable {
    final ToastHost owner;

    ShowToastTask(ToastHost toastHost) {
        this.owner = toastHost;
    }

    @Override
    public void run() {
        Context context = DesktopManager.getInstance().getContext();
        // If no context is available yet, the toast is skipped without error.
        if (context != null) {
            Toast.makeText(context, R.string.aud, Toast.LENGTH_SHORT).show();
        }
        if (lIIl1Il1I1.lI1Il1I1ll(464111094L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
    }
}
