/*
 * Serves JSON for one dataKey and dataTag, preferring a copy read from the cache path built from
 * PageRequester.cacheDir. When nothing is read it hands the same key, tag and listener to
 * PageRequester.enqueueRequest; otherwise it posts the cached JSON to the listener on the main
 * handler through JsonDispatchTask.
 */
package app.cache.data;

import android.content.Context;

import androidx.collection.util.core.lIIl11IIlI;

import com.sys.launcher.utils.MainHandler;

import app.cache7.FileUtils2;

import util.strings.text.StringDecoder;

import org.json.JSONObject;

class FetchTask implements Runnable {
    /**
     * The fields are package-private and must be set by the creator before run; listener may be
     * null, which only skips delivering a cached result.
     */
    ResponseListener listener;
    Context context;
    String dataKey;
    String dataTag;


    @Override
    public void run() {
        if (lIIl11IIlI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 1377092730L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }

        JSONObject cached = FileUtils2.readJson(this.context, String.format(PageRequester.cacheDir, this.dataKey, this.dataTag));
        // A cache miss enqueues a request even when listener is null; a hit with a null listener
        // does nothing.
        if (cached == null) {PageRequester.enqueueRequest(this.context, this.dataKey, this.dataTag, this.listener);
        }else if (this.listener != null) {MainHandler.getHandler(0).post(new JsonDispatchTask(this, cached));}

    }

}
