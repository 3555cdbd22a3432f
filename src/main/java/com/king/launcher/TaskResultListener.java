/*
 * Completion listener for a Google Play services Task of String. It logs whether the task
 * succeeded and, on success, stores the returned id both in SettingsManager and as a user
 * property. On failure nothing is written.
 */
package com.king.launcher;

import app.ads.PropertyKey;
import app.ads.UserPropertyManager;

import app.log2.AppLog;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

class TaskResultListener implements OnCompleteListener<String> {
    final LauncherApp owner;

    TaskResultListener(LauncherApp launcherApp) {
        this.owner = launcherApp;
    }

    @Override
    public void onComplete(Task<String> task) {
        AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + task.isSuccessful());
        if (task.isSuccessful()) {
            String firebaseId = task.getResult();
            // A null or empty result is stored as "", so the setting always receives a string.
            SettingsManager.getInstance().putString(StringDecoder.decode(new byte[]{}), TextUtils.isEmpty(firebaseId) ? "" : firebaseId);
            AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + firebaseId);
            // An empty string passes this check and is stored as the property; only null is
            // skipped.
            if (firebaseId != null) {
                UserPropertyManager.storeValue(PropertyKey.FIREBASE_ID, firebaseId);
            }
        }
    }
}
