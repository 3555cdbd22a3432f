package app.pager;

import android.os.Bundle;

import app.ads.format.AdFormat;
import app.ads.format.AdFormat2;
import app.analytics.events.Analytics;
import util.strings.text.StringDecoder;

/**
 * Reports the outcomes of the capped full-screen prompt ({@link ReviewPrompter}): each prompt start opens a new
 * attempt (index); each result code of that attempt is sent with the attempt's numbers (retries: codes so far).
 */
public class ResultDispatcher {
    private static int index;
    private static int retries;

    /** A new prompt attempt starts. */
    public static synchronized void reportStart() {
        index++;
        retries = 0;
        report(0);
    }

    /** Sends a result code of the current attempt. */
    public static synchronized void report(int code) {
        SessionConfig config = new SessionConfig();
        new SessionConfigApplier(code).invoke(config);
        retries++;
        send(config.toBundle());
    }

    /** Sends a result the ad layer gave for the prompt: its code, the ad unit label and formats. */
    public static synchronized void dispatch(int code, String label, AdFormat channel, AdFormat2 kind) {
        SessionConfig config = new SessionConfig();
        new SessionConfigApplier(code).invoke(config);
        config.setLabel(label != null ? label : "");
        config.setChannelType(channel != null ? channel : AdFormat.DEFAULT);
        config.setDisplayKind(kind != null ? kind : AdFormat2.DEFAULT);
        retries++;
        send(config.toBundle());
    }

    public static synchronized int retryCount() {
        return retries;
    }

    public static synchronized int currentIndex() {
        return index;
    }

    private static void send(Bundle bundle) {
        Object[] keyValues = new Object[bundle.size() * 2];
        int i = 0;
        for (String key : bundle.keySet()) {
            keyValues[i++] = key;
            keyValues[i++] = String.valueOf(bundle.get(key));
        }
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), keyValues);
    }
}
