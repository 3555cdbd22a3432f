// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk), which the registry does not serve.
// Offline behaviour: start() and logEvent() reach no server; nothing is sent or attributed.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK for the given dev key: offline, so nothing is sent. */
    public void start(Context context, String devKey) {
    }

    /** Logs an in-app event: offline, so the event is dropped. */
    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
