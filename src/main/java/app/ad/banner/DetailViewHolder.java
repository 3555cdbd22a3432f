package app.ad.banner;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.image.LoadableImageView;

/** The views of a recommended app's detail card (DetailPanel, ExpandingDetailPanel). */
class DetailViewHolder {
    LoadableImageView iconImage;
    TextView titleText;
    TextView descText;
    TextView actionText;
    LoadableImageView coverImage;
    RelativeLayout detailLayout;
    FrameLayout coverFrame;
}
