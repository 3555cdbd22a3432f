/*
 * Callback pair: onResult delivers one RecordInfo, and onReady signals readiness with no payload.
 */
package app.net.json;

import app.model.RecordInfo;

public interface ResultListener {
    void onResult(RecordInfo recordInfo);
    void onReady();
}
