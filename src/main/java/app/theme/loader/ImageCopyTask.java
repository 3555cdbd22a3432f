/*
 * Background task that decodes the activity's chosen image twice. It first decodes a preview-sized
 * bitmap into the activity's preview and posts an AppContext runnable to the UI thread. It then
 * saves a larger copy into the theme directory and finally records whether variant 1 was chosen.
 * Any Throwable along the way is handed to the activity's onImageLoadFailed.
 */
package app.theme.loader;

import android.net.Uri;

import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.DensityUtils;

import java.io.File;

import app.ads.loader2.ThemeDataManager;

import util.strings.text.StringDecoder;

class ImageCopyTask implements Runnable {
    final ThemeSelectActivity activity;
    final int variant;

    ImageCopyTask(ThemeSelectActivity act, int v) {
        this.activity = act;
        this.variant = v;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            int screenH = DensityUtils.getScreenHeight(this.activity);
            // Width falls back to 540 when the screen is 540 pixels tall or less, and otherwise
            // uses previewWidth truncated to int; height is width divided by previewRatio, so with
            // a previewRatio of 0.5 a width of 540 gives a height of 1080.
            int resW = 540;
            if (screenH > 540) {
                resW = (int) ThemeSelectActivity.previewWidth;
            }
            int resH = (int) (resW / ThemeSelectActivity.previewRatio);
            this.activity.preview.bitmap = ThemeSelectActivity.loadBitmap(this.activity, this.activity.imageUri, resW, resH, true);
            // Posted only after the preview bitmap is assigned, so the UI-thread runnable can read
            // it.
            this.activity.runOnUiThread(new AppContext(this));
            File file = new File(ItemChecker.getThemeDir(this.activity), StringDecoder.decode(new byte[]{}));
            // URIs whose scheme matches either of the two decoded scheme names are saved at screen
            // size; any other scheme is saved at twice the screen width and the full screen
            // height.
            if (StringDecoder.decode(new byte[]{}).equals(this.activity.imageUri.getScheme()) || StringDecoder.decode(new byte[]{}).equals(this.activity.imageUri.getScheme())) {
                ThemeDataManager.saveBitmap(file, ThemeSelectActivity.loadBitmap(this.activity, this.activity.imageUri, DeviceInfo.getScreenWidth(), DeviceInfo.getScreenHeight(), false));
            } else {
                ThemeDataManager.saveBitmap(file, ThemeSelectActivity.loadBitmap(this.activity, this.activity.imageUri, DeviceInfo.getScreenWidth() * 2, DeviceInfo.getScreenHeight(), false));
            }
            // Set only after both decodes and the save succeed; on failure useVariant keeps its
            // previous value.
            this.activity.useVariant = this.variant == 1;
        } catch (Throwable th) {
            // Catching Throwable also covers errors such as OutOfMemoryError while decoding large
            // bitmaps.
            this.activity.onImageLoadFailed();
        }
    }
}
