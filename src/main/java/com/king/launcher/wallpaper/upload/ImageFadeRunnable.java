/*
 * Posted work that puts a drawable into the preview activity's background view and fades it in. It
 * only holds the activity and drawable captured at construction, and it does nothing once the
 * activity is finishing.
 */
package com.king.launcher.wallpaper.upload;

import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;

import androidx.loader.content.drawable.III111I111;

import java.net.SocketTimeoutException;

import util.strings.text.StringDecoder;

import app.support.util.WidgetUtils;

class ImageFadeRunnable implements Runnable {

    final WallpaperPreviewActivity activity;
    final Drawable drawable;

    ImageFadeRunnable(WallpaperPreviewActivity activity, Drawable drawable) {
        this.activity = activity;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        try {
            if (III111I111.lIIllII1l1(5325)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            // The task may run after finish() was called, so this check keeps it from animating
            // views of an activity being torn down.
            if (!activity.isFinishing()) {
                WidgetUtils.setBackgroundSafe(activity.backgroundView, drawable);
                // Alpha is reset to 0 first so the fade always starts fully transparent and ends
                // at 0.8, partly see-through, over 300 ms on a decelerating curve.
                activity.backgroundView.setAlpha(0f);
                activity.backgroundView.animate()
                        .setInterpolator(new DecelerateInterpolator())
                        .alpha(0.8f).setDuration(300L);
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
