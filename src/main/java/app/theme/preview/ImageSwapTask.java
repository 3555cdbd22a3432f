package app.theme.preview;

import android.graphics.Bitmap;

/** On the main thread: shows the cover read from file in place of the old one, then frees the old one. */
class ImageSwapTask implements Runnable {
    final BitmapLoader loader;
    final Bitmap newImage;
    final Bitmap oldImage;

    ImageSwapTask(BitmapLoader loader, Bitmap newImage, Bitmap oldImage) {
        this.loader = loader;
        this.newImage = newImage;
        this.oldImage = oldImage;
    }

    @Override
    public void run() {
        loader.host.setBitmap(newImage);
        if (oldImage != null && oldImage != newImage && !oldImage.isRecycled()) {
            oldImage.recycle();
        }
    }
}
