package app.ads.loader2;

import android.widget.Button;
import android.widget.TextView;

import app.ads.model.NativeAdItem;
import app.ui.widget5.AspectRatioImageView;

import com.facebook.ads.MediaView;

/** The views of a native ad row of the theme lists ({@link AdListAdapter}, layout jr) and the ad they show. */
class NativeAdViewHolder {
    final AdListAdapter owner;
    NativeAdItem nativeAd;
    AspectRatioImageView imageView;
    MediaView mediaView;
    com.google.android.gms.ads.nativead.MediaView gmsMediaView;
    TextView titleView;
    Button actionButton;

    NativeAdViewHolder(AdListAdapter owner) {
        this.owner = owner;
    }
}
