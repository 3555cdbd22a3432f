/*
 * Loads one bitmap through Glide at a fixed target size and decode format, and blocks the calling
 * thread until the request finishes. call() runs loadBitmap(), which builds the request options,
 * submits the request with the loader's context and stores the returned future in a field.
 * cancel() reaches that same future to stop the request. The future is only set inside
 * loadBitmap(), so a cancel that arrives before loading has started does nothing.
 */
package app.bitmap.io;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.l111I11ll1;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import java.io.InvalidObjectException;

import util.strings.text.StringDecoder;

class BitmapLoadTask2 implements Cancelable {
    final ResultCallback2 options;
    final int width;
    final int height;
    final ImageLoader loader;
    /**
     * Only RGB_565 maps to a 16-bit decode, and every other config, null included, asks Glide for
     * ARGB_8888.
     */
    final Bitmap.Config config;
    final String url;
    /**
     * Written by loadBitmap() and read by cancel(). It stays null until a request has been
     * submitted.
     */
    FutureTarget<Bitmap> future;

    BitmapLoadTask2(ImageLoader loader, Bitmap.Config config, String url, ResultCallback2 options, int width, int height) {
        this.loader = loader;
        this.config = config;
        this.url = url;
        this.options = options;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object call() throws Exception {
        if (l111I11ll1.lIIllII1l1(396154206L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        Bitmap bitmap = loadBitmap();
        if (l1I1l11111_2.I11IllI11l(409605024L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        return bitmap;
    }

    @Override
    public void cancel(boolean mayInterruptIfRunning) {
        if (future != null) {
            future.cancel(mayInterruptIfRunning);
        }
        if (IIIIlIll1l.I1lIIlIl1l(432)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    public Bitmap loadBitmap() throws Exception {
        if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 5172)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        Bitmap bitmap = null;
        try {
            RequestOptions options = new RequestOptions().
                    format(config == Bitmap.Config.RGB_565 ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888);

            // submit(width, height) starts the request without blocking and returns the future at
            // once. The listener is built with this task, and the future is kept for both the wait
            // below and cancel().
            future = Glide.with(loader.context)
                    .asBitmap()
                    .load(url)
                    .apply(options).
                            listener(new ImageRequestListener(this))
                    .submit(width, height);
        } catch (Exception e1) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + e1.getMessage());
            e1.printStackTrace();
        }
        // Blocks until the request has finished
        bitmap = future.get();

        return bitmap;
    }

}
