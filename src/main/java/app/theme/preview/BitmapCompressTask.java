/*
 * Renders a wallpaper bitmap on whichever thread runs this task and passes it to an optional
 * callback. It then JPEG-encodes the bitmap into an in-memory buffer and hands that stream, with
 * the bitmap's width and height, to WallpaperState.applyBitmap. When saveToCache is set, the same
 * bitmap is also stored through WallpaperRenderer.store with the same quality value used for
 * rendering. Anything thrown by the whole sequence is rethrown unchecked.
 */
package app.theme.preview;

import android.content.Context;
import android.graphics.Bitmap;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Renders a bitmap, hands it to the callback and applies a JPEG copy of it.
 */
class BitmapCompressTask implements Runnable {
    final boolean saveToCache;
    final int quality;
    final BitmapCallback callback;
    BitmapCompressTask(boolean saveToCache,
            int requestScale, BitmapCallback callback){
        this.saveToCache = saveToCache;
        // The constructor's requestScale argument is kept as quality and passed unchanged to both
        // render and store.
        this.quality = requestScale;
        this.callback = callback;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {
        try {
            Context context = DesktopManager.getInstance().getContext();
            Bitmap bitmap = WallpaperRenderer.render(context, null, saveToCache, true, quality);
            // The callback runs before the null check below, so it can be handed null when
            // rendering produces no bitmap.
            if(callback != null){
                callback.onBitmapReady(bitmap);
            }
            if(bitmap != null){
                ExposedByteBuffer baos = null;
                ByteArrayInputStream bais = null;
                try {
                    baos = new ExposedByteBuffer();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                    // Only the first size() bytes of the buffer are read, so anything in the array
                    // beyond the written JPEG data is ignored.
                    bais = new ByteArrayInputStream(baos.getBuffer(), 0, baos.size());
                    WallpaperState.applyBitmap(context, false, bais, bitmap.getWidth(), bitmap.getHeight(), false, false);
                    LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
                    if(activity != null){
                        activity.isDestroyed();
                    }
                } catch (Exception e) {
                } finally {
                    if(baos != null){
                        try {
                            baos.close();
                        } catch (IOException e) {
                        }
                    }
                    if(bais != null){
                        try {
                            bais.close();
                        } catch (IOException ex) {
                        }
                    }
                }
                // Caching happens after both streams are closed and still runs if applying the
                // bitmap threw, because that exception is caught above.
                if(saveToCache){
                    WallpaperRenderer.store(context, bitmap, true, quality);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
