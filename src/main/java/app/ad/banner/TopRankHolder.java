package app.ad.banner;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.cache6.UrlImageView;

/** The views of a top-ranked app's card (TopRankView). */
class TopRankHolder {
    UrlImageView icon;
    TextView title;
    ImageView image;
    TextView subtitle;
    TextView desc;
    TextView rankNumber;
    Button button;
    ImageView rankBadge;
}
