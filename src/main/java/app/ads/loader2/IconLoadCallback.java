/*
 * Callback that keeps a provider, intent, original bitmap and request id. When a result arrives,
 * it casts the result to Bitmap and hands it, with the stored values, to the provider's
 * onBitmapLoaded.
 */
package app.ads.loader2;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.widget.lI1l1lIIIl;

import java.io.SyncFailedException;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

class IconLoadCallback implements ResultCallback2 {
    final BitmapProvider provider;
    final Intent intent;
    final Bitmap bitmap;
    final int requestId;

    IconLoadCallback(BitmapProvider provider, Intent intent, Bitmap bitmap, int requestId) {
        this.provider = provider;
        this.intent = intent;
        this.bitmap = bitmap;
        this.requestId = requestId;
    }

    @SneakyThrows
    @Override
    public void onResult(Object obj) {
        // The cast throws ClassCastException if the result is not a Bitmap, while a null result
        // passes through as a null new bitmap.
        deliver((Bitmap) obj);
        if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2705)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void deliver(Bitmap newBitmap) {
        provider.onBitmapLoaded(intent, bitmap, newBitmap, null, requestId);
    }
}
