package app.image.request;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView.ScaleType;

import app.net.dispatch.BaseLoadTask;
import app.net.dispatch.ErrorInfo;
import app.net.dispatch.ErrorWrapper;
import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.Response;
import app.net.dispatch.ResultCallback2;
import app.net.dispatch.RetryException;
import app.net.toolbox.HeaderParser;

/**
 * A bitmap request on the app's request queue, with the steps its subclasses take over: {@link #onStartLoading()}
 * before it loads, {@link #loadInBackground} (the bitmap from the response, on the queue's thread) and
 * {@link #onPostExecute} / {@link #deliverBitmap} / {@link #deliverException} on the main thread.
 */
public abstract class BitmapRequest extends BaseLoadTask<Bitmap> {
    /** Decoding is done under this lock, one bitmap at a time. */
    protected final Object lock = new Object();
    protected final int width;
    protected final int height;
    protected final ScaleType scaleType;
    private ResultCallback2<Bitmap> listener;

    protected BitmapRequest(String url, ResultCallback2<Bitmap> listener, int width, int height, ScaleType scaleType,
            ImageRequestListener errorListener) {
        super(GET, url, errorListener);
        this.listener = listener;
        this.width = width;
        this.height = height;
        this.scaleType = scaleType == null ? ScaleType.CENTER_INSIDE : scaleType;
    }

    /** The key the bitmap is cached under. */
    public String getKey() {
        return getCacheKey();
    }

    public boolean isCancelled() {
        return isCanceled();
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (lock) {
            listener = null;
        }
    }

    /** Called before the request is loaded. */
    public void onStartLoading() {
    }

    @Override
    protected final Response<Bitmap> parseNetworkResponse(ErrorInfo response) {
        return loadInBackground(response);
    }

    /** The bitmap of the response, at most width x height. */
    protected Response<Bitmap> loadInBackground(ErrorInfo response) {
        byte[] data = response == null ? null : response.data;
        if (data == null) {
            return Response.error(new ErrorWrapper(response));
        }
        Bitmap bitmap;
        synchronized (lock) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (width > 0 || height > 0) {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, options);
                int w = app.net.image.BitmapRequest.getResizedDimension(width, height, options.outWidth, options.outHeight, scaleType);
                int h = app.net.image.BitmapRequest.getResizedDimension(height, width, options.outHeight, options.outWidth, scaleType);
                options.inJustDecodeBounds = false;
                options.inSampleSize = app.net.image.BitmapRequest.findBestSampleSize(options.outWidth, options.outHeight, w, h);
            }
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        }
        if (bitmap == null) {
            return Response.error(new ErrorWrapper(response));
        }
        return Response.success(bitmap, HeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected final void deliverResponse(Object response) {
        onPostExecute(response);
    }

    /** The loaded result, on the main thread. */
    protected void onPostExecute(Object result) {
        deliverBitmap((Bitmap) result);
    }

    /** Hands the bitmap to the listener (unless cancelled). */
    protected void deliverBitmap(Bitmap bitmap) {
        ResultCallback2<Bitmap> l;
        synchronized (lock) {
            l = listener;
        }
        if (l != null) {
            l.onResult(bitmap);
        }
    }

    /** Hands the error to the error listener. */
    public void deliverException(RetryException exception) {
        deliverError(exception);
    }
}
