/*
 * Callback for a submit request. On success it parses the response JSON and copies a string field
 * from a nested object into the activity's requestResult. On success or error it clears
 * requesting.
 */
package app.webview2;

import util.strings.text.StringDecoder;

import app.theme.loader.AlbumInfoView;

import org.json.JSONException;
import org.json.JSONObject;

class SubmitResponseCallback implements AlbumInfoView {
    final ShareImageTask state;

    SubmitResponseCallback(ShareImageTask state) {
        this.state = state;
    }

    @Override
    public void onSuccess(String response) {
        if (response != null) {
            try {
                JSONObject root = new JSONObject(response);
                JSONObject data = root.getJSONObject(StringDecoder.decode(new byte[]{}));
                this.state.activity.requestResult = data.getString(StringDecoder.decode(new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Cleared even when the response is null or parsing fails, so a bad reply still ends the
        // request, and requestResult then keeps its previous value.
        this.state.activity.requesting = false;
    }

    @Override
    public void onError(String error) {
        this.state.activity.requesting = false;
    }
}
