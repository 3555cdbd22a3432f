package app.theme.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.widget.GridImageView;

/** The views of one picture grid row ({@link ImageGridAdapter}): each side's picture and its markers. */
public class DateViewHolder {
    ImageItem leftItem;
    ImageItem rightItem;
    GridImageView leftImage;
    GridImageView rightImage;
    View leftLabel;
    View rightLabel;
    TextView leftText;
    TextView rightText;
    ImageView leftOverlay;
    ImageView rightOverlay;
    ImageView leftBadge;
    ImageView rightBadge;
    ImageView leftAdTag;
    ImageView rightAdTag;
    ImageView leftFlag;
    ImageView rightFlag;
    ImageView leftAltFlag;
    ImageView rightAltFlag;
    /** A timeline row's date label. */
    TextView timeView;
}
