/*
 * Static entry points that load an image for a LoadCallback or directly into an ImageView. The
 * callback variants all go through loadScaled, which checks context and url and then passes the
 * request to the app.bitmap.io loader instance for that context. The view variants go to
 * ImageLoaderImpl.display instead and take no callback. When no target size is given, width and
 * height are passed as 0, and CENTER_INSIDE is the default scale type.
 */
package app.image.load;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;

import java.security.KeyException;

import app.bitmap.io.BitmapLoader;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageLoaderImpl;

public class ImageLoader {
    /**
     * Image load method, this method does not give a target width or height,
     * the image is scaled with CENTER_INSIDE.
     */
    public static void load(Context context, String url, LoadCallback loadCallback) throws NoSuchMethodException, KeyException {
        // Width and height of 0 mean no target size is requested.
        loadScaled(context, url, 0, 0, ImageView.ScaleType.CENTER_INSIDE, loadCallback);
        if (I1l11IlI11.I1lIIlIl1l(197876823L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Image loading method to load bitmap to the given width and height,
     * scaled with CENTER_INSIDE.
     */

    public static void loadSized(Context context, String url, int width, int height, LoadCallback loadCallback) throws NoSuchMethodException, KeyException {
        if (I1l1IIl111.IlIll11lI1(294285982L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        loadScaled(context, url, width, height, ImageView.ScaleType.CENTER_INSIDE, loadCallback);
        if (Il1Ill1lII.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * {@link ImageLoader#loadSized(Context, String, int, int, LoadCallback)} with a given scale type.
     * Reports error code -1 to the callback when context or url is null.
     */
    public static void loadScaled(Context context, String url, int width, int height, ImageView.ScaleType scaleType, LoadCallback loadCallback) throws NoSuchMethodException, KeyException {
        if (l1lIl1IIII.I1I1l1IlII(7921)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // A null context or url stops here and nothing is loaded. Error code -1 is reported only
        // when a callback exists; with a null callback the call simply returns.
        if (null == context || null == url) {

            if (null != loadCallback) {
                loadCallback.onError(-1, StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // The caller's callback is wrapped in a CallbackAdapter so the loader's CompletionListener
        // events reach it as LoadCallback calls.
        app.bitmap.io.ImageLoader.getInstance(context)
                .load(url, width, height, scaleType, new CallbackAdapter(loadCallback));
    }

    public static void loadInto(ImageView imageView, String url) {
        // Uses the same unsized, CENTER_INSIDE defaults as load, but renders into the view rather
        // than reporting to a callback.
        loadIntoScaled(imageView, url, 0, 0, ImageView.ScaleType.CENTER_INSIDE);
        if (Il1Ill1lII.I11IllI11l(4695)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static void loadIntoScaled(ImageView imageView, String url, int width, int height, ImageView.ScaleType scaleType) {
        ImageLoaderImpl.display(imageView, url, width, height, scaleType);
        if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 8252)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }

    public static void loadWithoutCallback(Context context, String url) throws NoSuchMethodException, KeyException {
        // With a null callback, a null context or url is dropped silently, and load results are
        // not reported to anyone.
        load(context, url, null);
    }
}
