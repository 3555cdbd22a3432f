package app.ads.loader2;

import org.json.JSONObject;

/** Hands loaded pictures to its binder on the main thread ({@link DeliveryTask}). */
abstract class ImageDispatcher {
    /** Takes a loaded picture. */
    interface Binder {
        void deliver(JSONObject request, BitmapHolder bitmap);
    }

    Binder binder;
}
