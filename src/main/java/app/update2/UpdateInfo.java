package app.update2;

import org.json.JSONObject;

import app.boot.AppConfig;
import app.prefs3.Prefs;
import util.strings.text.StringDecoder;

/**
 * The update offer the server config holds (the same preference UpdateManager.isUpdateNeeded checks): the new version,
 * where to get it, how often the dialog may be shown, whether the update is forced (type 1) and the dialog's texts.
 */
class UpdateInfo {
    final UpdateManager owner;
    int versionCode;
    String url;
    int limit;
    int updateType;
    String title;
    String text;
    String button;

    UpdateInfo(UpdateManager owner) {
        this.owner = owner;
        String json = Prefs.getString3(Integer.valueOf(AppConfig.prefId), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), null);
        if (json == null) {
            return;
        }
        try {
            JSONObject obj = new JSONObject(json);
            versionCode = obj.optInt("versionCode", 0);
            url = obj.optString("url", null);
            limit = obj.optInt("limit", 1);
            updateType = obj.optInt("updateType", 0);
            title = obj.optString("title", "");
            text = obj.optString("text", "");
            button = obj.optString("button", "");
        } catch (Exception ignored) {
            // not an update offer: versionCode stays 0, so no dialog
        }
    }
}
