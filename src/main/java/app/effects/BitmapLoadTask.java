package app.effects;

import android.graphics.Bitmap;

import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.MainHandler;

import java.io.File;

/**
 * Loads one image of the {@link ThumbnailCache}'s list (from its memory cache, else decoded from the file at
 * screen size) and hands it to the callback on the main thread ({@link BitmapDeliveryTask}).
 */
class BitmapLoadTask implements Runnable {
    final ThumbnailCache cache;
    final String path;
    final BitmapCallback callback;

    BitmapLoadTask(ThumbnailCache cache, String path, BitmapCallback callback) {
        this.cache = cache;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void run() {
        Bitmap bitmap = cache.memoryCache != null ? cache.memoryCache.get(path) : null;
        if (bitmap == null) {
            File file = new File(path);
            if (!file.exists()) {
                return;
            }
            bitmap = ThumbnailCache.decodeThumbnail(file, DeviceInfo.getScreenWidth(), DeviceInfo.getScreenHeight(),
                    Bitmap.Config.RGB_565);
            if (bitmap == null) {
                return;
            }
            if (cache.memoryCache != null) {
                cache.memoryCache.put(path, bitmap);
            }
        }
        MainHandler.post(MainHandler.MAIN, new BitmapDeliveryTask(this, bitmap));
    }
}
