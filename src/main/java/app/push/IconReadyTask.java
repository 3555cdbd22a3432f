package app.push;

import android.graphics.Bitmap;

/** Hands a loaded push icon to its loader's listener (run on the main thread). */
class IconReadyTask implements Runnable {
    final IconLoadCallback callback;
    final Bitmap bitmap;

    IconReadyTask(IconLoadCallback callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        callback.owner.onIconReady(callback.pushData, bitmap);
    }
}
