package app.ads.loader2;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.rounded.CornerImageView;

public class ItemViewHolder {

    final PairAdapter owner;

    public FrameLayout root;
    public LinearLayout rowLayout;
    public LinearLayout contentLayout;
    public FrameLayout firstFrame;
    public CornerImageView firstImage;
    public TextView firstTitle;

    public FrameLayout secondFrame;
    public CornerImageView secondImage;
    public TextView secondTitle;

    public ItemViewHolder(PairAdapter owner) {
        this.owner = owner;
    }
}
