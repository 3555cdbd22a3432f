package app.push;

import android.content.Context;
import android.graphics.Bitmap;

import app.net.dispatch.ImageLoaderImpl;
import app.net.image.BitmapRequest;

import com.king.launcher.customitem.PushData;

/**
 * Loads the icon of a push (its image url) through the app's image queue; the icon is cached under the push's key
 * ({@link IconLoadCallback}) and handed to the listener on the main thread ({@link IconReadyTask}).
 */
class PushIconLoader {
    /** Told each loaded icon. */
    interface Listener {
        void onIconLoaded(PushData push, Bitmap icon);
    }

    private final Context context;
    private final Listener listener;

    PushIconLoader(Context context, Listener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /** Starts loading the push's icon; cacheKey names it in the push cache. */
    void load(PushData push, String cacheKey) {
        if (push == null || push.imageUrl == null || push.imageUrl.isEmpty()) {
            return;
        }
        IconLoadCallback callback = new IconLoadCallback();
        callback.owner = this;
        callback.pushData = push;
        callback.cacheKey = cacheKey;
        ImageLoaderImpl.getInstance(context).add(
                new BitmapRequest(push.imageUrl, callback, 0, 0, Bitmap.Config.ARGB_8888, null));
    }

    void onIconReady(PushData push, Bitmap icon) {
        if (listener != null && icon != null) {
            listener.onIconLoaded(push, icon);
        }
    }
}
