package app.onboarding.ui;

import ads.timer.ConsentCallback;
import app.log2.AppLog;

/**
 * The consent form's own listener for the terms dialog: hears how the ad consent request
 * that the dialog starts ended, and logs it.
 */
class PagerListener implements ConsentCallback {
    private static final String TAG = "PagerListener";
    final DialogController owner;

    PagerListener(DialogController owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean granted, String origin, String message) {
        AppLog.debug(TAG, "consent " + granted + " from " + origin + ": " + message);
    }
}
