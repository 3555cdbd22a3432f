package app.ad.banner;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cache6.UrlImageView;

/** The views of a recommended app's detail card (DetailPanel, ExpandingDetailPanel). */
class DetailViewHolder {
    UrlImageView iconImage;
    TextView titleText;
    TextView descText;
    TextView actionText;
    UrlImageView coverImage;
    RelativeLayout detailLayout;
    FrameLayout coverFrame;
}
