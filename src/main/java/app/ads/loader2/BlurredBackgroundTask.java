package app.ads.loader2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/** A preview picture loaded ({@link ImageLoadListener}): the progress goes and its blurred copy backs the page. */
class BlurredBackgroundTask implements Runnable {
    final ImageLoadListener listener;
    final Bitmap bitmap;

    BlurredBackgroundTask(ImageLoadListener listener, Bitmap bitmap) {
        this.listener = listener;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        listener.holder.setVisibility(View.GONE);
        if (bitmap != null) {
            listener.container.setBackground(new BitmapDrawable(listener.container.getResources(), bitmap));
        }
    }
}
