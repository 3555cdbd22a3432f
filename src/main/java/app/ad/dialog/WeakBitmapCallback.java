/*
 * Receives a loaded bitmap for an AdDialog held through a SoftReference, so this callback never
 * holds the dialog strongly. onBitmap crops the bitmap with cropToViewAspect against the content
 * view, hides the root layout, and sets the result as the content view's background. It then asks
 * ImageLoader to drop its cached copy. If the dialog has been collected or has no content view,
 * the bitmap is ignored.
 */
package app.ad.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.ll11III11I;

import java.lang.ref.SoftReference;
import java.security.cert.CertificateExpiredException;

import app.bitmap.io.BitmapLoader;
import app.bitmap.io.ImageLoader;
import app.bitmap.io.ResultCallback2;

import app.support.util.WidgetUtils;

import util.strings.text.StringDecoder;

/**
 * Result callback
 */
class WeakBitmapCallback implements ResultCallback2 {

    SoftReference<AdDialog> holderRef;

    WeakBitmapCallback(AdDialog lockScreenActivity) {
        holderRef = new SoftReference<>(lockScreenActivity);
    }

    /**
     * Image is loaded
     */
    @Override
    public void onBitmap(Bitmap bitmap) {
        // The field is non-final and package-visible, so it is checked for null before use.
        if (holderRef != null) {
            AdDialog cta = holderRef.get();
            if (cta != null) {
                if (cta.contentView != null) {
                    // The cropped result replaces the loaded bitmap, so the background drawable
                    // wraps the cropped version.
                    bitmap = BitmapLoader.cropToViewAspect(cta.contentView, bitmap);
                    cta.rootLayout.setVisibility(View.GONE);
                    Drawable bd = new BitmapDrawable(cta.contentView.getResources(), bitmap);
                    WidgetUtils.setBackgroundSafe(cta.contentView, bd);

                    if(cta.adInfo != null){
                        // The cache entry is identified by the ad's url, the content view's
                        // current size and CENTER_CROP. Removal is skipped when adInfo is null.
                        ImageLoader.removeCached(cta.adInfo.getUrl(), cta.contentView.getWidth(), cta.contentView.getHeight(), ImageView.ScaleType.CENTER_CROP);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable e) throws CertificateExpiredException {
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 358425234L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        if (lIIl1Il1I1.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

}
