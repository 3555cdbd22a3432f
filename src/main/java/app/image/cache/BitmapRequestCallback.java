/*
 * Reacts to a loaded bitmap by queuing a second bitmap request for the same url, and passes the
 * first bitmap to both callbacks of that request.
 */
package app.image.cache;

import app.prefs.store.ResultHolder;

import app.net.image.BitmapRequest;

import app.ads.AdHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.collection.util.core.lIlIllIllI;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

class BitmapRequestCallback implements ResultCallback2<Bitmap> {
    /**
     * These fields are set by the caller because there is no constructor. CacheStoreCallback reads
     * context, config and cache back through its parent reference.
     */
    Context context;
    String url;
    ResultHolder config;
    ImageCache cache;

    @Override
    public void onResult(Bitmap result) {
        BitmapRequest newRequest = new BitmapRequest(url,new CacheStoreCallback(this,result),0,0, Bitmap.Config.ARGB_8888, new BitmapResultCallback(this,result));
        AdHelper.getManager(cache.context).add(newRequest);
        if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) Log.e(StringDecoder.decode(new byte[]{}),StringDecoder.decode(new byte[]{}));
    }

}
