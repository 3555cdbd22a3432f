package app.bitmap.io;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/** The future of a content or file uri load of {@link ImageLoader}; its end goes to the listener on the main thread. */
class BitmapLoadTask extends FutureTask<Bitmap> {

    final ImageLoader loader;
    final ResultCallback2 listener;
    final Uri uri;

    @SuppressWarnings("unchecked")
    BitmapLoadTask(ImageLoader loader, BitmapTask task, ResultCallback2 listener, Uri uri) {
        super((Callable<Bitmap>) (Callable<?>) task);
        this.loader = loader;
        this.listener = listener;
        this.uri = uri;
    }

    @Override
    protected void done() {
        if (isCancelled()) return;
        Bitmap bitmap = null;
        Throwable error = null;
        try {
            bitmap = get();
        } catch (ExecutionException e) {
            error = e.getCause();
        } catch (Exception e) {
            error = e;
        }
        loader.post(listener, bitmap, error, String.valueOf(uri));
    }
}
