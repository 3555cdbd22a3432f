/*
 * Thread that downscales a bitmap to a tenth of its width and blurs it. It wraps the result in a
 * partly transparent BitmapDrawable and posts a ThemeDrawableTask with that drawable to the main
 * handler. Any exception inside the try block is printed and nothing is posted.
 */
package app.ads.loader2;

import app.device.state.BlurHelper;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.widget.lI1l1lIlIl;

import com.sys.launcher.utils.MainHandler;

import util.strings.text.StringDecoder;

class BlurBitmapTask extends Thread {

    final Bitmap bitmap;

    final BitmapGallery owner;

    BlurBitmapTask(BitmapGallery gallery, Bitmap bitmap) {
        this.owner = gallery;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (lI1l1lIlIl.l1lI1lIlll(3641)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Shrink to a tenth of the width, keeping the aspect ratio, before blurring
        final int w = width / 10;
        // Multiplying before dividing keeps integer precision. For example, 1080x1920 gives w =
        // 108 and h = 1920 * 108 / 1080 = 192.
        final int h = height * w / width;
        try {
            final Bitmap resultBlurred = BlurHelper.blur(Bitmap.createScaledBitmap(
                    bitmap, w, h, true), 15, true);
            final BitmapDrawable drawable = new BitmapDrawable(
                    owner.context.getResources(), resultBlurred);
            // 200 of 255 leaves the blurred image slightly see-through.
            drawable.setAlpha(200);
            // The drawable is handed to the main thread because views may only be changed there.
            MainHandler.post(0, new ThemeDrawableTask(this, drawable));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
