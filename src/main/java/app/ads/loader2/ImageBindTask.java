/*
 * Runnable that shows the holder's bitmap in an ImageView. Running it on the main thread meets
 * Android's rule that views are touched only there.
 */
package app.ads.loader2;

import android.util.Log;
import android.widget.ImageView;

import androidx.arch.core.internal.Ill11l1I1I;

import util.strings.text.StringDecoder;

class ImageBindTask implements Runnable {
    final JsonImageCallback loader;
    final ImageView imageView;
    final BitmapHolder holder;

    ImageBindTask(JsonImageCallback loader, ImageView imageView, BitmapHolder holder) {
        this.loader = loader;
        this.imageView = imageView;
        this.holder = holder;
    }

    @Override
    public void run() {
        // holder.bitmap is read when run executes, not when the task is built. A bitmap replaced
        // in between is the one shown.
        imageView.setImageBitmap(holder.bitmap);
        if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            Log.e(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }
}
