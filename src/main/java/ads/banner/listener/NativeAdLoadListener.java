/*
 * Copies a loaded AdMob native ad into a NativeAdWrapper and passes the wrapper to an
 * AdLoadListener. A null ad becomes load failure 10002; otherwise body, headline, call to action,
 * icon URI and the joined image URIs are copied, then the ad itself is attached and onLoaded
 * fires.
 */
package ads.banner.listener;

import android.text.TextUtils;

import androidx.arch.core.internal.l11IIl1l11;

import com.google.android.gms.ads.nativead.NativeAd;
import com.mobile.business.utils.AppLogger;

import java.security.cert.CertPathBuilderException;
import java.util.List;

import ads.wrappers.NativeAdWrapper;

import util.strings.text.StringDecoder;

import app.data.model.AdLoadListener;

class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    final BannerAdHolder owner;
    final AdLoadListener listener;
    final NativeAdWrapper adData;

    NativeAdLoadListener(BannerAdHolder owner, AdLoadListener listener, NativeAdWrapper adData) {
        this.owner = owner;
        this.listener = listener;
        this.adData = adData;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            if (l11IIl1l11.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            // Without a listener a null ad is ignored.
            if (nativeAd == null) {
                if (this.listener != null) {
                    this.listener.onLoadFailed(10002, StringDecoder.decode(new byte[]{}));
                    return;
                }
                return;
            }
            this.adData.setBody(nativeAd.getBody());
            this.adData.setHeadline(nativeAd.getHeadline());
            this.adData.setCallToAction(nativeAd.getCallToAction());
            NativeAd.Image icon = nativeAd.getIcon();
            // The icon URL is set only when both the icon and its URI exist.
            if (icon != null && icon.getUri() != null) {
                this.adData.setIconUrl(icon.getUri().toString());
            }
            List<NativeAd.Image> images = nativeAd.getImages();
            // URIs are joined in order, skipping images without one, with a separator only between
            // entries: a, (none), b gives a, separator, b. If every URI is missing the field
            // becomes an empty string, and an empty list leaves it unset.
            if (!images.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (NativeAd.Image image : images) {
                    if (image.getUri() != null) {
                        String uri = image.getUri().toString();
                        if (TextUtils.isEmpty(builder)) {
                            builder.append(uri);
                        } else {
                            builder.append(StringDecoder.decode(new byte[]{})).append(uri);
                        }
                    }
                }
                this.adData.setImageUrls(builder.toString());
            }
            AppLogger.info(StringDecoder.decode(new byte[]{}) + nativeAd.getPrice());
            // The ad is attached only when a listener exists, so without one the wrapper gets the
            // text fields but no NativeAd.
            if (this.listener != null) {
                this.adData.setNativeAd(nativeAd);
                this.listener.onLoaded(this.adData);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws the caught throwable unchanged; the erased generic cast lets checked exceptions
        // escape the override.
        throw (T) thrown;
    }
}
