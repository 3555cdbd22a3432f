/*
 * Makes a blurred copy of the held bitmap with BitmapBlur.blurScaled, using arguments 4 and 12,
 * then posts a BlurResultTask carrying this task and the result through MainHandler.
 */
package app.ads.loader2;

import android.graphics.Bitmap;

import com.sys.launcher.utils.MainHandler;

import app.blur.BitmapBlur;

class BitmapScaleTask implements Runnable {
    final BlurHost callback;
    final Bitmap bitmap;

    BitmapScaleTask(BlurHost callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        Bitmap processedBitmap = BitmapBlur.blurScaled(bitmap, 4, 12) ;
        MainHandler.post(0, new BlurResultTask(this, processedBitmap));
    }
}
