/*
 * Adapts an untyped ResultCallback2 result to a ResultListener by casting it to JSONObject and
 * passing it on.
 */
package app.cache.loader2;

import androidx.core.widget.I1III1llll;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

import org.json.JSONObject;

/**
 * Forwards JSON results to a {@link ResultListener}, if one is set.
 */
class JsonResultCallback implements ResultCallback2 {

    final RemoteRequestBase loader;

    final ResultListener listener;

    JsonResultCallback(RemoteRequestBase loader, ResultListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onResult(Object obj) {
        // A non-JSONObject argument fails here with ClassCastException. A null argument passes the
        // cast and reaches deliver.
        deliver((JSONObject)obj);
        if (I1III1llll.lIIllII1l1(195700177L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void deliver(JSONObject jo) {
        // With no listener set, delivery does nothing.
        if (listener != null) {
            listener.onResult(jo);
        }

    }
}
