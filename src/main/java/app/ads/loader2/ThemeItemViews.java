/*
 * Holds the view references for one ad list entry: a frame, an image, media views from the Google
 * and Facebook ad libraries, a button, a title and a rounded image. An AdListAdapter fills these
 * fields.
 */
package app.ads.loader2;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.MediaView;

import app.ui.rounded.CornerImageView;

import overlay.host.OverlayHost;

public class ThemeItemViews
{
    public OverlayHost adViewHolder;
    public FrameLayout frame;
    public ImageView imageView;
    public com.google.android.gms.ads.nativead.MediaView gmsMediaView;
    public MediaView mediaView;
    public Button button;
    public TextView titleView;
    public CornerImageView nativeAdHolder;
    final AdListAdapter owner;
    
    public ThemeItemViews(AdListAdapter owner) {
        this.owner = owner;
    }
}
