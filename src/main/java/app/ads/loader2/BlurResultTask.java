package app.ads.loader2;

import android.graphics.Bitmap;

/** Hands the blurred picture of a {@link BitmapScaleTask} to its host on the main thread. */
class BlurResultTask implements Runnable {
    final BitmapScaleTask task;
    final Bitmap bitmap;

    BlurResultTask(BitmapScaleTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        task.callback.onBlurred(bitmap);
    }
}
