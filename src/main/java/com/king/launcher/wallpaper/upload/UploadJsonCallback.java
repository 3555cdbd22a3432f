/*
 * Receives the outcome of a JSON request and hands the follow-up work to MainHandler instead of
 * running it inline. Success posts a SuccessRunnable and failure posts a TabSwitchRunnable, each
 * built with this callback so it can reach the shared host. The JSON body, error code and cache
 * result are not read here.
 */
package com.king.launcher.wallpaper.upload;

import android.util.Log;

import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.lIIIIIIllI;

import com.sys.launcher.utils.MainHandler;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;
import app.cache.loader2.CacheResult;

import org.json.JSONObject;

class UploadJsonCallback implements JsonCallback2<CacheResult> {
    /**
     * Package-visible and final, so code given this callback, such as the posted runnables, can
     * read the host.
     */
    final UploadHost host;

    UploadJsonCallback(UploadHost uploadHost) {
        host = uploadHost;
    }

    @Override
    public void onSuccess(JSONObject json, CacheResult result) {
        try {
            if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9459)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            } else {
                // Queued rather than run inline, so the success work runs later, after onSuccess
                // has returned.
                MainHandler.post(0, new SuccessRunnable(this));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFailure(JSONObject json, int code, CacheResult result) {
        // The error code and JSON are ignored; every failure leads to the same posted runnable.
        MainHandler.post(0, new TabSwitchRunnable(this));
        if (lIIIIIIllI.I11IllI11l(StringDecoder.decode(new byte[]{}), 393762933L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    // Lets a checked exception leave a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
