/*
 * Handles a broadcast whose action and string extra match fixed keys. It URL-decodes the extra,
 * splits it into a key/value map, and takes either a push id with a sub-type or a link from that
 * map. In the finally block, whatever was parsed is turned into a message and saved through
 * ConfigStore. A non-empty id is also reported to Analytics, and the link is opened only when the
 * id equals defaultTarget. Timing from LauncherApp is then logged on every match and sent to
 * Analytics once per process, guarded by the static reportedFlag.
 */
package app.device.state;

import app.system.packages.Logger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.III1llI11I;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.king.launcher.LauncherApp;

import java.net.URLDecoder;
import time.temporal.internal.lI1l1lIlIl;
import java.util.HashMap;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

import app.theme.loader.ItemChecker;

import lombok.SneakyThrows;

/**
 * Handles URL-encoded payloads delivered through a broadcast.
 */
public class PushReceiver extends BroadcastReceiver {
    /**
     * All keys, actions and texts come from StringDecoder when the class loads, so changing one
     * changes which intents and map entries match.
     */
    private static final String logTag = StringDecoder.decodeString(new byte[]{});
    private static final String actionName = StringDecoder.decodeString(new byte[]{});
    private static final String extraKey = StringDecoder.decodeString(new byte[]{});
    private static final String primaryKey = StringDecoder.decodeString(new byte[]{});
    public static final String defaultTarget = StringDecoder.decodeString(new byte[]{});
    public static final String secondaryAction = StringDecoder.decodeString(new byte[]{});
    public static final String statusKey = StringDecoder.decodeString(new byte[]{});
    public static final String countKey = StringDecoder.decodeString(new byte[]{});
    private static final String secondaryKey = StringDecoder.decodeString(new byte[]{});
    private static final String titleKey = StringDecoder.decodeString(new byte[]{});
    private static final String bodyKey = StringDecoder.decodeString(new byte[]{});
    private static final String footerKey = StringDecoder.decodeString(new byte[]{});
    private static final String subKey = StringDecoder.decodeString(new byte[]{});
    public static final String extraDataKey = StringDecoder.decodeString(new byte[]{});
    /**
     * Static, so it is shared by every receiver instance in the process; it is set after the first
     * timing report and never reset here.
     */
    private static boolean reportedFlag = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // getStringExtra gives null when the extra is absent, and the check below then skips the
        // whole method.
        String data = intent.getStringExtra(extraKey);
        if (actionName.equals(intent.getAction()) && data != null) {
            LauncherApp.prepare();
            final long startMillis = LauncherApp.startTime();
            // Time since LauncherApp's start mark, for example 5000 - 1200 = 3800 ms.
            final long warmupDuration = SystemClock.elapsedRealtime() - startMillis;

            // These are declared outside the try so the finally block sees whatever was set before
            // a failure. If decoding throws, params stays null, buildMessage returns null and
            // pushId falls back to the default.
            HashMap<String, String> params = null;
            String pushId = null;
            String targetType = null;
            String linkUrl = null;

            try {
                String decoded = URLDecoder.decode(data, StringDecoder.decodeString(new byte[]{}));
                // parseParams returns null for an empty string; containsKey then throws
                // NullPointerException, which the catch below absorbs.
                params = parseParams(decoded);
                // primaryKey wins, so linkUrl is read only when primaryKey is absent.
                if (params.containsKey(primaryKey)) {
                    pushId = params.get(primaryKey);
                    targetType = params.get(subKey);
                } else if (params.containsKey(secondaryKey)) {
                    linkUrl = params.get(secondaryKey);
                }
            } catch (Exception ex) {
                // The error is only printed; storing and reporting still run in finally.
                ex.printStackTrace();
            } finally {
                Log.i("", StringDecoder.decodeString(new byte[]{}) + pushId
                        + StringDecoder.decodeString(new byte[]{}) + linkUrl);
                String messageText = buildMessage(params);
                // True for null or an empty string.
                if (TextUtils.isEmpty(pushId)) {
                    // The fallback id is stored, but unlike a real id it is not reported to
                    // Analytics.
                    pushId = StringDecoder.decodeString(new byte[]{});
                    ConfigStore.store(context, pushId, messageText, targetType);
                } else {
                    ConfigStore.store(context, pushId, messageText, targetType);
                    reportStatus(pushId);
                    Analytics.getInstance().track(true, StringDecoder.decodeString(new byte[]{}),
                            StringDecoder.decodeString(new byte[]{}),
                            StringDecoder.decodeString(new byte[]{}));
                }
                // linkUrl is set only when primaryKey was missing, in which case pushId holds the
                // fallback from the earlier branch. Opening therefore depends on that fallback
                // matching defaultTarget.
                if (pushId != null && pushId.equals(defaultTarget) && linkUrl != null) {
                    dispatchLink(context, linkUrl);
                }
            }

            // This runs for every matching broadcast, even when parsing failed.
            LauncherApp.prepare();
            final long endMillis = LauncherApp.endTime();
            final StringBuilder eventBuilder = new StringBuilder();
            eventBuilder.append(StringDecoder.decodeString(new byte[]{}));
            eventBuilder.append(endMillis);
            eventBuilder.append(StringDecoder.decodeString(new byte[]{}));
            eventBuilder.append(warmupDuration);
            Logger.log(logTag, eventBuilder.toString());

            // Only the first matching broadcast in the process sends endMillis and warmupDuration;
            // later ones just log.
            if (!reportedFlag) {
                Analytics.getInstance().track(false,
                        StringDecoder.decodeString(new byte[]{}),
                        StringDecoder.decodeString(new byte[]{}),
                        String.valueOf(endMillis),
                        StringDecoder.decodeString(new byte[]{}),
                        String.valueOf(warmupDuration));
                reportedFlag = true;
            }

            if (lI1lII1Il1.l1l11Il1I1(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}))) {
                Log.d(StringDecoder.decodeString(new byte[]{}),
                        StringDecoder.decodeString(new byte[]{}));
                return;
            }
        }
    }

    /**
     * Splits on a pair separator, then splits each pair on a key/value separator; both separators
     * are regular expressions passed to String.split. A pair keeps only if it splits into exactly
     * two parts, so a value containing the separator, or a pair ending in it (split drops trailing
     * empties), is lost. A repeated key keeps its last value.
     */
    private HashMap<String, String> parseParams(String q) throws NoSuchMethodException {
        if (TextUtils.isEmpty(q)) {
            return null;
        }
        HashMap<String, String> args = new HashMap<>();
        try {
            String[] pairs = q.split(StringDecoder.decodeString(new byte[]{}));
            for (int index = 0; pairs != null && index < pairs.length; index++) {
                String[] kv = pairs[index].split(StringDecoder.decodeString(new byte[]{}));
                if (kv != null && kv.length == 2) {
                    args.put(kv[0], kv[1]);
                }
            }
        } catch (Exception ignore) {
            // Ignore parsing errors; entries parsed so far are kept.
        }
        // This is a checked exception; in onReceive it lands in the catch, leaving params null.
        if (lI1l1lIlIl.Il1llIl1ll(246232574L)) {
            throw new NoSuchMethodException(StringDecoder.decodeString(new byte[]{}));
        }
        return args;
    }

    /**
     * Lets the InterruptedException below escape undeclared. Because buildMessage is called inside
     * finally, outside the try, it would leave onReceive.
     */
    @SneakyThrows
    private String buildMessage(HashMap<String, String> params) {
        if (params == null) {
            return null;
        }
        // Appends title and body, each followed by a separator, then footer, skipping any key that
        // is absent.
        StringBuilder builder = new StringBuilder();
        if (params.containsKey(titleKey)) {
            builder.append(params.get(titleKey)).append(StringDecoder.decodeString(new byte[]{}));
        }
        if (params.containsKey(bodyKey)) {
            builder.append(params.get(bodyKey)).append(StringDecoder.decodeString(new byte[]{}));
        }
        if (params.containsKey(footerKey)) {
            builder.append(params.get(footerKey));
        }
        String result = builder.toString();
        // An empty build gives null, so ConfigStore never receives an empty string from here.
        if (result.isEmpty()) {
            result = null;
        }
        if (III1llI11I.lIl1IIIll1(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}))) {
            throw new InterruptedException(StringDecoder.decodeString(new byte[]{}));
        }
        return result;
    }

    private void reportStatus(String status) {
        // Sends the push id as the last value with a false first argument.
        Analytics.getInstance().track(false,
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                status);
    }

    private void dispatchLink(Context context, String url) {
        if (llIll1I1I1.III11I1II1(994523773L)) {
            throw new NoSuchMethodError(StringDecoder.decodeString(new byte[]{}));
        }
        // The callback keeps this receiver and the url for use after the open completes.
        ItemChecker.open(url, new ActivityLaunchCallback(this, url), context);
    }
}
