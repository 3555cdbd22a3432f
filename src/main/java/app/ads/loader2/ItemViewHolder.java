package app.ads.loader2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

    /** The row's two theme cells (each carries its theme as its tag), their icons and titles, and a row of icons. */
    public View leftItemView;
    public ImageView leftIconView;
    public TextView leftTitleView;
    public View rightItemView;
    public ImageView rightIconView;
    public TextView rightTitleView;
    public ViewGroup iconRow;

    public ItemViewHolder(PairAdapter owner) {
        this.owner = owner;
    }
}
