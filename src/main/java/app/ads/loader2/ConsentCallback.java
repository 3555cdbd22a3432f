package app.ads.loader2;

import org.json.JSONObject;

/** Hands a loaded picture, or the news that none came, to its callback ({@link BitmapDeliveryTask}, {@link ConsentDispatchTask}). */
abstract class ConsentCallback {
    /** Shows a picture, or handles a load that gave none. */
    interface Target {
        void showBitmap(JSONObject request, ImageEntry entry);

        void handle(JSONObject request, int code, ImageEntry entry);
    }

    Target callback;
}
