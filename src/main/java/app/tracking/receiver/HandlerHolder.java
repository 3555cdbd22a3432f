/*
 * Holds the five handlers that ActionReceiver, DataObserver and SettingsObserver reach through
 * their registry field, and builds a list of per-code entries through logInfo. The fields are
 * public and start out null, so they must be assigned before any of those callers dispatches.
 */
package app.tracking.receiver;

import app.network.state.ActionHandler;
import app.network.state.BrightnessStateReceiver;
import app.network.state.RewardedHandler;
import app.network.state.WifiStateReceiver;

import android.content.Context;
import android.util.Log;

import androidx.core.widget.I1III1llll;

import java.util.ArrayList;
import java.util.HashMap;

import util.strings.text.StringDecoder;

public class HandlerHolder {
    public WifiStateReceiver bannerHandler;
    public ActionHandler interstitialHandler;
    public RewardedHandler nativeHandler;
    public BrightnessStateReceiver rewardedHandler;
    public ErrorHandler errorHandler;

    /**
     * Codes run from 11000 to 26000 in steps of 1000, giving sixteen entries in that order;
     * because logInfo returns null, each entry is null.
     */
    public static ArrayList<HashMap<String, Object>> buildInfoList(Context context) {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        list.add(logInfo(context, 11000));
        list.add(logInfo(context, 12000));
        list.add(logInfo(context, 13000));
        list.add(logInfo(context, 14000));
        list.add(logInfo(context, 15000));
        list.add(logInfo(context, 16000));
        list.add(logInfo(context, 17000));
        list.add(logInfo(context, 18000));
        list.add(logInfo(context, 19000));
        list.add(logInfo(context, 20000));
        list.add(logInfo(context, 21000));
        list.add(logInfo(context, 22000));
        list.add(logInfo(context, 23000));
        list.add(logInfo(context, 24000));
        list.add(logInfo(context, 25000));
        list.add(logInfo(context, 26000));
        return list;
    }

    /**
     * The result is null whatever the check returns; the only effect is an info log when
     * I1III1llll.I1lIIlIl1l(6264) is true.
     */
    public static HashMap<String, Object> logInfo(Context context, int which) {
        if (I1III1llll.I1lIIlIl1l(6264)) {
            Log.i(StringDecoder.decrypt(new byte[]{}), StringDecoder.decrypt(new byte[]{}));
        }

        return null;
    }
}
