/*
 * Decodes a bitmap from one fixed file in the app's private files directory, off the main thread,
 * and on success posts a BitmapPostTask carrying this task and the bitmap through MainHandler.
 * When the file is missing or cannot be decoded even at reduced size, it only sets the view's
 * visible flag to false and posts nothing.
 */
package app.theme.preview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.loader.content.drawable.I1l11IlI11;

import com.sys.launcher.utils.MainHandler;

import java.io.File;

import util.strings.text.StringDecoder;

class BitmapFileLoadTask implements Runnable {

    final ImagePreviewView view;
    final FavoriteItem listener;

    BitmapFileLoadTask(ImagePreviewView view, FavoriteItem listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override public void run() {
        // The file name comes from StringDecoder, and the path is resolved against getFilesDir(),
        // so the file is app-private storage of the view's context.
        File file = new File(view.getContext().getFilesDir(),
                StringDecoder.decode(new byte[]{}));
        if (!file.exists()) {
            view.visible = false;
            return;
        }
        Bitmap bmp = null;
        try {
            // Catching Throwable also catches OutOfMemoryError, so a large image that cannot fit
            // at full size leads to the retry instead of ending the thread.
            bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
        } catch (Throwable ignored) {}
        if (bmp == null) {
            // Retry at half resolution.
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // A sample size of 2 halves each dimension, so a 2000x1000 image decodes as 1000x500,
            // which is a quarter of the pixels and memory.
            opts.inSampleSize = 2;
            try {
                bmp = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
            } catch (Throwable ignored2) {}
        }
        if (bmp == null) {
            view.visible = false;
            return;
        }
        final Bitmap finalBmp = bmp;
        // The view is not touched here with the bitmap; the delivery is left to BitmapPostTask,
        // which is posted with 0 as MainHandler's first argument.
        MainHandler.post(0, new BitmapPostTask(this, finalBmp));
        if (I1l11IlI11.I1lIIlIl1l(208167072L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
    }
}
