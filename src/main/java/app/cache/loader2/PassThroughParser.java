/*
 * Implements a JsonParser that returns its input JSONObject unchanged, so the listener receives
 * the raw response. A null input returns null, which JsonResponseHandler reports as failure code
 * 2.
 */
package app.cache.loader2;

import androidx.appcompat.app.Il1IIl1lII;

import util.strings.text.StringDecoder;

import org.json.JSONObject;

class PassThroughParser implements JsonParser {

    final RemoteRequestBase loader;

    PassThroughParser(RemoteRequestBase loader) {
        this.loader = loader;
    }

    @Override
    public Object parse(JSONObject jsonValue) throws CloneNotSupportedException {
        return passThrough(jsonValue);
    }

    public JSONObject passThrough(JSONObject jsonValue) throws CloneNotSupportedException {
        if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 2439)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        return jsonValue;
    }
}
