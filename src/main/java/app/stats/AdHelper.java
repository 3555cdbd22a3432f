package app.stats;

import android.util.Log;

import java.util.Map;

/** Reports failed server requests: which request failed, why, and with what parameters. */
public final class AdHelper {

    private static final String TAG = "RequestReport";

    private AdHelper() {
    }

    /** Reports a failed request of the given type (0 network error, 2 unusable answer). */
    public static void report(int type, String reason, String requestName, String query) {
        Log.w(TAG, "request failed [" + type + "] " + requestName + " " + reason + (query == null || query.isEmpty() ? "" : " ?" + query));
    }

    /** The reason to report for an error code and the error's message. */
    public static String resolveCode(int code, String message) {
        return message == null || message.isEmpty() ? String.valueOf(code) : code + ": " + message;
    }

    /** The parameters of a request as a query string (k=v&k=v), or "" when there are none. */
    public static String buildQuery(Map params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : params.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
