package app.theme.preview;

import android.graphics.Bitmap;

import com.sys.launcher.utils.MainHandler;

/** Takes a record's loaded picture: keeps it on the record and tells the owner that asked, on the main thread. */
class ItemLoadCallback {
    final LoadRunnable request;

    ItemLoadCallback(LoadRunnable request) {
        this.request = request;
    }

    void onLoaded(final SortableItem item, final Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        item.setPrimaryBitmap(bitmap);
        final Object owner = request.ref.get();
        if (owner instanceof ItemHost.BitmapListener) {
            MainHandler.post(0, new Runnable() {
                @Override
                public void run() {
                    ((ItemHost.BitmapListener) owner).onBitmapLoaded(item, bitmap);
                }
            });
        }
    }
}
