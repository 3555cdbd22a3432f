/*
 * Retries a failed image load by calling cache.load again with the same context and config, so
 * every error starts another attempt, with no limit or delay in this listener.
 */
package app.image.cache;

import app.prefs.store.ResultHolder;

import android.content.Context;

import androidx.collection.util.core.l1II1l11Il;

import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

class CacheLoadListener implements ImageRequestListener {
    ResultHolder config;
    ImageCache cache;
    Context context;

    @Override
    public void onError(RetryException error) {
        cache.load(context,config);
        if (l1II1l11Il.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
    }

}
