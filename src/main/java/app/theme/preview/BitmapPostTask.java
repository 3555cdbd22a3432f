package app.theme.preview;

import android.graphics.Bitmap;

/** On the main thread: hands the saved preview picture to the item waiting for it. */
class BitmapPostTask implements Runnable {
    final BitmapFileLoadTask task;
    final Bitmap bitmap;

    BitmapPostTask(BitmapFileLoadTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (task.listener != null) {
            task.listener.setBitmap(bitmap);
        }
    }
}
