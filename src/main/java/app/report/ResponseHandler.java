/*
 * Success callback for the report request. It casts the response to JSONObject, reads one string
 * field, stores it in SettingsStore, then rechecks the version flag through
 * ReportManager.checkVersionUpdate.
 */
package app.report;

import app.prefs.store2.SettingsStore;

import androidx.constraintlayout.widget.lI1l1lIlIl;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

import org.json.JSONObject;

class ResponseHandler implements ResultCallback2 {
    @Override
    public void onResult(Object response) {
        if (lI1l1lIlIl.Il1l111lII(4769)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        // A response that is not a JSONObject throws ClassCastException here.
        parseResponse((JSONObject) response);
    }

    public void parseResponse(JSONObject response) {
        // optString returns an empty string instead of throwing when the key is absent, so an
        // empty value is saved in that case.
        String keys = response.optString(StringDecoder.decode(new byte[]{}));
        SettingsStore.getInstance().saveResponseValue(keys);
        ReportManager.checkVersionUpdate();
    }
}
