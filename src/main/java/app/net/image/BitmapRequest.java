package app.net.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView.ScaleType;

import app.net.dispatch.BackoffPolicy;
import app.net.dispatch.BaseLoadTask;
import app.net.dispatch.ErrorInfo;
import app.net.dispatch.ErrorWrapper;
import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.ImageScaleType;
import app.net.dispatch.Response;
import app.net.dispatch.ResultCallback2;
import app.net.toolbox.HeaderParser;

/**
 * Loads an image by url and decodes it to a bitmap no larger than maxWidth x maxHeight (0 keeps the full size),
 * scaled as the scale type says.
 */
public class BitmapRequest extends BaseLoadTask<Bitmap> {

    private static final int IMAGE_TIMEOUT_MS = 1000;
    private static final int IMAGE_MAX_RETRIES = 2;
    private static final float IMAGE_BACKOFF_MULT = 2f;

    /** Decoding is done one at a time, to keep memory use down. */
    private static final Object DECODE_LOCK = new Object();

    private final Object lock = new Object();
    private ResultCallback2<Bitmap> listener;
    private final Bitmap.Config decodeConfig;
    private final int maxWidth;
    private final int maxHeight;
    private final ScaleType scaleType;

    public BitmapRequest(String url, ResultCallback2<Bitmap> listener, int maxWidth, int maxHeight, ScaleType scaleType,
            Bitmap.Config decodeConfig, ImageRequestListener errorListener) {
        super(GET, url, errorListener);
        setRetryPolicy(new BackoffPolicy(IMAGE_TIMEOUT_MS, IMAGE_MAX_RETRIES, IMAGE_BACKOFF_MULT));
        this.listener = listener;
        this.decodeConfig = decodeConfig;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.scaleType = scaleType;
    }

    public BitmapRequest(String url, ResultCallback2<Bitmap> listener, int maxWidth, int maxHeight,
            Bitmap.Config decodeConfig, ImageRequestListener errorListener) {
        this(url, listener, maxWidth, maxHeight, ScaleType.CENTER_INSIDE, decodeConfig, errorListener);
    }

    @Override
    public ImageScaleType getPriority() {
        return ImageScaleType.LOW;
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (lock) {
            listener = null;
        }
    }

    @Override
    protected Response<Bitmap> parseNetworkResponse(ErrorInfo response) {
        synchronized (DECODE_LOCK) {
            try {
                return doParse(response);
            } catch (OutOfMemoryError e) {
                return Response.error(new ErrorWrapper(e));
            }
        }
    }

    private Response<Bitmap> doParse(ErrorInfo response) {
        byte[] data = response.data;
        if (data == null) {
            return Response.error(new ErrorWrapper(response));
        }
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        Bitmap bitmap;
        if (maxWidth == 0 && maxHeight == 0) {
            decodeOptions.inPreferredConfig = decodeConfig;
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
        } else {
            decodeOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
            int actualWidth = decodeOptions.outWidth;
            int actualHeight = decodeOptions.outHeight;
            int desiredWidth = getResizedDimension(maxWidth, maxHeight, actualWidth, actualHeight, scaleType);
            int desiredHeight = getResizedDimension(maxHeight, maxWidth, actualHeight, actualWidth, scaleType);
            decodeOptions.inJustDecodeBounds = false;
            decodeOptions.inPreferredConfig = decodeConfig;
            decodeOptions.inSampleSize = findBestSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
            Bitmap tempBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
            if (tempBitmap != null && (tempBitmap.getWidth() > desiredWidth || tempBitmap.getHeight() > desiredHeight)) {
                bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
                if (bitmap != tempBitmap) {
                    tempBitmap.recycle();
                }
            } else {
                bitmap = tempBitmap;
            }
        }
        if (bitmap == null) {
            return Response.error(new ErrorWrapper(response));
        }
        return Response.success(bitmap, HeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(Object response) {
        ResultCallback2<Bitmap> l;
        synchronized (lock) {
            l = listener;
        }
        if (l != null) {
            l.onResult((Bitmap) response);
        }
    }

    public static int getResizedDimension(int maxPrimary, int maxSecondary, int actualPrimary, int actualSecondary,
            ScaleType scaleType) {
        if (maxPrimary == 0 && maxSecondary == 0) {
            return actualPrimary;
        }
        if (scaleType == ScaleType.FIT_XY) {
            return maxPrimary == 0 ? actualPrimary : maxPrimary;
        }
        if (maxPrimary == 0) {
            double ratio = (double) maxSecondary / (double) actualSecondary;
            return (int) (actualPrimary * ratio);
        }
        if (maxSecondary == 0) {
            return maxPrimary;
        }
        double ratio = (double) actualSecondary / (double) actualPrimary;
        int resized = maxPrimary;
        if (scaleType == ScaleType.CENTER_CROP) {
            if ((resized * ratio) < maxSecondary) {
                resized = (int) (maxSecondary / ratio);
            }
            return resized;
        }
        if ((resized * ratio) > maxSecondary) {
            resized = (int) (maxSecondary / ratio);
        }
        return resized;
    }

    public static int findBestSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
        double wr = (double) actualWidth / desiredWidth;
        double hr = (double) actualHeight / desiredHeight;
        double ratio = Math.min(wr, hr);
        float n = 1.0f;
        while ((n * 2) <= ratio) {
            n *= 2;
        }
        return (int) n;
    }
}
