package app.ads.loader2;

import android.graphics.Bitmap;

/** Takes the blurred picture {@link BitmapScaleTask} made, on the main thread. */
interface BlurHost {
    void onBlurred(Bitmap bitmap);
}
