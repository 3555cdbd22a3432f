package ads.analytics.events;

import android.os.Bundle;

import app.ads.format.AdFormat;
import app.ads.format.AdFormat2;

/** One event record that {@link EventTracker} fills and sends as a Bundle. */
public class RecordSink {
    private int eventType;
    private String value = "";
    private long duration;
    private int index;
    private AdFormat adFormat = AdFormat.DEFAULT;
    private AdFormat2 network = AdFormat2.DEFAULT;
    private boolean refreshed;
    private String appKey = "";
    private int userId;
    private String sessionId = "";
    private int appVersion;

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setAd(AdFormat adFormat, AdFormat2 network) {
        this.adFormat = adFormat;
        this.network = network;
    }

    public void setRefreshed(boolean refreshed) {
        this.refreshed = refreshed;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("event_type", eventType);
        bundle.putString("value", value);
        bundle.putLong("duration", duration);
        bundle.putInt("index", index);
        bundle.putByte("ad_format", adFormat.code());
        bundle.putString("ad_network", network.label());
        bundle.putBoolean("refreshed", refreshed);
        bundle.putString("app_key", appKey);
        bundle.putInt("user_id", userId);
        bundle.putString("session_id", sessionId);
        bundle.putInt("app_version", appVersion);
        return bundle;
    }
}
