package ads.timer;

import android.app.Activity;
import android.content.Context;

import com.mobile.business.utils.AppLogger;

/**
 * Asks for the user's ad consent. Outside the EU, or once consent was given, the answer comes at once
 * (ConsentChecker). Otherwise the consent form is wanted; the form service is not part of the app (it answers as an
 * offline service would), so the request waits out its timeout (ConsentTimeoutTimer) and then shows the form, which
 * cannot load: the answer is "not granted". Each request ends once, with its callback or the builder's listener.
 */
public class ConsentFormManager {
    static final int DEFAULT_TIMEOUT_SECONDS = 5;
    private static final String TAG = "ConsentFormManager";

    private final ConsentCallback defaultCallback;
    private final int timeoutSeconds;
    private boolean consentFinished;
    private ConsentTimeoutTimer timer;
    private Context context;

    ConsentFormManager(ConsentCallback listener, int timeoutSeconds) {
        this.defaultCallback = listener;
        this.timeoutSeconds = timeoutSeconds;
    }

    public static String getTag(ConsentFormManager manager) {
        return TAG;
    }

    public static boolean isConsentFinished(ConsentFormManager manager) {
        return manager.consentFinished;
    }

    public static void setConsentFinished(ConsentFormManager manager, boolean finished) {
        manager.consentFinished = finished;
    }

    public static int getTimeoutSeconds(ConsentFormManager manager) {
        return manager.timeoutSeconds;
    }

    public static ConsentCallback getDefaultCallback(ConsentFormManager manager) {
        return manager.defaultCallback;
    }

    /** Starts the request over this activity; online tells whether the device can reach the form service. */
    public void request(Activity activity, boolean online, ConsentCallback callback) {
        context = activity.getApplicationContext();
        consentFinished = false;
        boolean inEu;
        try {
            inEu = ConsentChecker.INSTANCE.isInEu(false);
        } catch (Exception e) {
            inEu = true;
        }
        if (!inEu || ConsentChecker.INSTANCE.isConsentGiven(context)) {
            finish(callback, true, inEu ? "stored" : "not_eu", "");
            return;
        }
        if (!online) {
            finish(callback, false, "offline", "no network for the consent form");
            return;
        }
        timer = new ConsentTimeoutTimer(timeoutSeconds * 1000L, 1000L, this, activity, callback);
        timer.start();
    }

    /** Shows the consent form; it cannot load here, so the request ends not granted. */
    public void show(ConsentCallback callback, boolean afterTimeout) {
        AppLogger.log(TAG, "consent form unavailable" + (afterTimeout ? " after timeout" : ""));
        finish(callback, false, afterTimeout ? "timeout" : "form", "consent form unavailable");
    }

    private void finish(ConsentCallback callback, boolean granted, String origin, String message) {
        consentFinished = true;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (context != null && granted) {
            ConsentChecker.INSTANCE.setConsentFlag(context, true);
        }
        ConsentCallback target = callback != null ? callback : defaultCallback;
        if (target != null) {
            target.onResult(granted, origin, message);
        }
        if (defaultCallback != null && defaultCallback != target) {
            defaultCallback.onResult(granted, origin, message);
        }
    }
}
