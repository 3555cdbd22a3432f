package app.bitmap.io;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * The future of a url load of {@link ImageLoader}: runs the load on the loader's executor; cancelling it stops the
 * load. The load's own request listener ({@link ImageRequestListener}) hands its end to the caller's listener.
 */
class CancelableBitmapTask extends FutureTask<Bitmap> {

    final ImageLoader loader;
    final BitmapLoadTask2 task;

    @SuppressWarnings("unchecked")
    CancelableBitmapTask(ImageLoader loader, Callable<?> callable, BitmapLoadTask2 task) {
        super((Callable<Bitmap>) callable);
        this.loader = loader;
        this.task = task;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        task.cancel(mayInterruptIfRunning);
        return super.cancel(mayInterruptIfRunning);
    }
}
