package app.ads.loader2;

import android.content.Intent;
import android.graphics.Bitmap;

/** Hands a picture on with its intent when a request for more ended ({@link ResultCallback4}, {@link ShareCompleteListener}). */
abstract class ResultReceiver {
    abstract void deliver(Intent intent, Bitmap bitmap, Object extra, Object result, int code);

    abstract void deliver(Bitmap bitmap, Intent intent, int code);
}
