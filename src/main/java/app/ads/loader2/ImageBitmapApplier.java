/*
 * Applies a loaded bitmap to the task's image view only while the view's tag is empty and the
 * task's target is still relevant.
 */
package app.ads.loader2;

import android.graphics.Bitmap;
import android.text.TextUtils;

class ImageBitmapApplier implements Runnable {
    final ImageLoadTask host;
    final Bitmap bitmap;

    ImageBitmapApplier(ImageLoadTask host, Bitmap bitmap) {
        this.host = host;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Any non-empty String tag cancels the update. A tag that is not a String throws
        // ClassCastException.
        if (!TextUtils.isEmpty((String) host.imageView.getTag())) {
            return;
        }
        // Stale results are dropped: the target must be the owner's current item or a selected
        // ListItem2.
        if (!(host.target == host.owner.currentItem || ((host.target instanceof ListItem2) && host.target.selected))) {
            return;
        }
        if (host.imageView != null) {
            host.imageView.setImageBitmap(bitmap);
        }
    }
}
