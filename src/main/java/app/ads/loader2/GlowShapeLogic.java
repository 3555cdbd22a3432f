package app.ads.loader2;

import org.json.JSONObject;

/** Tells its callback and listener that nothing came ({@link ActionRunner}, {@link ResultNotifier}). */
abstract class GlowShapeLogic {
    /** Hears a result: the request, a code (-1: none) and what came. */
    interface ResultListener {
        void onResult(JSONObject request, int code, Object result);
    }

    ResultListener callback;
    ResultListener listener;
}
