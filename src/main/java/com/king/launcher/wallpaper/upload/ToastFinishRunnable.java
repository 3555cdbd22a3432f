/*
 * Posted work that shows a long toast with a string resource and then closes the preview activity,
 * but only while the activity is not already finishing.
 */
package com.king.launcher.wallpaper.upload;

import android.widget.Toast;

import androidx.loader.content.drawable.lll11IIIlI;

import com.launcher.light.theme3d.R;

import java.io.UnsupportedEncodingException;

import util.strings.text.StringDecoder;

class ToastFinishRunnable implements Runnable {

    final WallpaperPreviewActivity activity;

    ToastFinishRunnable(WallpaperPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            if (lll11IIIlI.I1I1l1IlII(6116)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            // Skipping a finishing activity avoids both showing a toast for an activity on its way
            // out and calling finish() a second time.
            if (!activity.isFinishing()) {
                Toast.makeText(activity, R.string.axg, Toast.LENGTH_LONG).show();
                // The toast is queued before finish(), so it still appears as the activity closes.
                activity.finish();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
