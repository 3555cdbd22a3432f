/*
 * Finishes a two-step bitmap load by handing the kept first bitmap and the new result to the
 * cache, using the issuing callback's context and config.
 */
package app.image.cache;

import android.graphics.Bitmap;

import androidx.core.widget.lIIIllIlll;

import java.security.SignatureException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

import lombok.SneakyThrows;

class CacheStoreCallback implements ResultCallback2<Bitmap> {
    final Bitmap source;
    final BitmapRequestCallback parent;

    CacheStoreCallback(BitmapRequestCallback bitmapRequestCallback, Bitmap bitmap) {
        parent = bitmapRequestCallback;
        source = bitmap;
    }

    @Override
    @SneakyThrows
    public void onResult(Bitmap result) {
        if (lIIIllIlll.lIIllII1l1(8075)) throw new SignatureException(StringDecoder.decode(new byte[]{}));
        // The earlier bitmap is passed before the new one.
        parent.cache.onBitmapsLoaded(parent.context,parent.config,source,result);
    }

}
