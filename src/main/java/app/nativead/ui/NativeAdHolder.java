package app.nativead.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.nativecore.NativeAdContainer;
import app.ripple2.RippleButton;

/** The views of a native ad row (NativeAdAdapter), kept as the row's tag. */
class NativeAdHolder {
    View placeholder;
    NativeAdView nativeAdView;
    NativeAdView nativeAdViewAlt;
    RippleButton callToAction;
    View adChoices;
    ImageView icon;
    TextView headline;
    TextView body;
    View adBadge;
    FrameLayout mediaFrame;
    NativeAdContainer nativeAdContainer;
    MediaView mediaView;
    com.facebook.ads.MediaView fbMedia;
}
