package app.nativead.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.nativecore.NativeAdContainer;

/** The views of a rendered native ad (NativeAdRenderer), kept as the view's tag. */
class AdViewHolder {
    ImageView iconView;
    ImageView imageView;
    TextView titleView;
    TextView bodyView;
    Button callToActionView;
    ImageView badgeView;
    LinearLayout containerLayout;
    ImageView logoView;
    RelativeLayout overlayLayout;
    NativeAdContainer nativeAdContainer;
}
