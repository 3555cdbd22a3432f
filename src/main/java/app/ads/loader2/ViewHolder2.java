package app.ads.loader2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of one row of the three-column theme grid ({@link ThemeGridAdapter}) and the themes they show. */
class ViewHolder2 {
    final ThemeGridAdapter owner;

    ImageView leftImage;
    TextView leftName;
    ImageView leftLabel;
    View leftBadge;
    View leftFavorite;
    View leftRoot;
    ListItem2 leftItem;

    ImageView middleImage;
    TextView middleName;
    ImageView middleLabel;
    View middleBadge;
    View middleFavorite;
    View middleRoot;
    ListItem2 middleItem;

    ImageView rightImage;
    TextView rightName;
    ImageView rightLabel;
    View rightBadge;
    View rightFavorite;
    View rightRoot;
    ListItem2 rightItem;

    ViewHolder2(ThemeGridAdapter owner) {
        this.owner = owner;
    }
}
