package app.analytics;

import android.os.Bundle;

import app.log2.DebugLog;
import app.util6.EventSender;

import util.strings.text.StringDecoder;

/**
 * Reports which result page was shown: its style (the kind of result) and the scene it was opened from,
 * as one analytics event (its name and keys are among the hidden strings).
 */
public final class ErrorHelper {

    private ErrorHelper() {
    }

    public static void verify(int style, int scene) {
        DebugLog.logInfo(AnalyticsReporter.TAG, "result page style=" + style + ", scene=" + scene);
        Bundle params = new Bundle();
        params.putInt(StringDecoder.decode(new byte[]{}), style);
        params.putInt(StringDecoder.decode(new byte[]{}), scene);
        EventSender.getInstance().send(StringDecoder.decode(new byte[]{}), params);
    }
}
