/*
 * Runs against an AdDialog, reading and writing that dialog's fields directly. When the dialog has
 * ad info, it starts an image load sized to the content view. For ad types 4006 and 4007 it also
 * styles the button and shows the root layout.
 */
package app.ad.dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.bitmap.io.ImageLoader;

class ImageLoadTask implements Runnable {
    final AdDialog owner;

    ImageLoadTask(AdDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.adInfo != null) {
            // The size is read when the task runs, not when it is created. The returned handle is
            // kept in owner.pendingTask, and RGB_565 uses 2 bytes per pixel with no alpha.
            owner.pendingTask = ImageLoader.getInstance(owner.context.getApplicationContext()).load(
                    owner.adInfo.getImageUrl(),
                    owner.contentView.getWidth(), owner.contentView.getHeight(),
                    ImageView.ScaleType.CENTER_CROP,
                    new WeakBitmapCallback(owner),
                    Bitmap.Config.RGB_565
            );
            // Other ad types still get the image load but leave the button and the root visibility
            // unchanged.
            if (4006 == owner.adType
                    || 4007 == owner.adType) {
                owner.styleButton();
                if (owner.rootLayout != null) {
                    owner.rootLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
