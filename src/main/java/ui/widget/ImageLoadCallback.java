/*
 * Delivers a loaded bitmap to an icon view and hides its placeholder. Both views are held through
 * weak references, so a pending load does not keep them alive. On failure it only logs and leaves
 * the placeholder as it was.
 */
package ui.widget;

import app.bitmap.io.ResultCallback2;
import app.log2.AppLog;
import app.search.ui.AppIconImageView;

import android.graphics.Bitmap;
import android.view.View;

import androidx.core.widget.ll11III11I;

import java.lang.ref.WeakReference;

import util.strings.text.StringDecoder;

class ImageLoadCallback implements ResultCallback2 {
    /**
     * Either reference may already be cleared when a callback runs; the update for a collected
     * view is skipped.
     */
    WeakReference<AppIconImageView> imageViewRef;
    WeakReference<View> placeholderRef;

    public ImageLoadCallback(AppIconImageView imageView, View placeholderView) {
        this.imageViewRef = new WeakReference<>(imageView);
        this.placeholderRef = new WeakReference<>(placeholderView);
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        AppLog.debug(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
        if (this.imageViewRef.get() != null) {
            this.imageViewRef.get().setLocalImageBitmap(bitmap);
        }
        // The placeholder is hidden even when the icon view is already gone.
        if (this.placeholderRef.get() != null) {
            this.placeholderRef.get().setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Throwable th) {
        AppLog.debug(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[] {}), 228681070L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[] {}));
        }
    }

}
