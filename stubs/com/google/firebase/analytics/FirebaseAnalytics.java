// Stand-in for Firebase Analytics' com.google.firebase.analytics.FirebaseAnalytics (Firebase is not served).
// Analytics collection is off here: events go nowhere and there is no app instance id.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** With collection off the id is null, as Firebase gives it. */
    public Task<String> getAppInstanceId() {
        return Task.forResult(null);
    }

    /** With collection off the event goes nowhere. */
    public void logEvent(String name, android.os.Bundle params) {
    }

    /** With collection off the property is not kept. */
    public void setUserProperty(String name, String value) {
    }
}
