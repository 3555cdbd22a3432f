package app.ads.loader2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one row of the theme grid ({@link AdListAdapter}): three cells (start, middle, end), each with its
 * icon, overlay, rating, badge, flag, favourite mark, title and the clickable slot, and the item each cell shows.
 * The slots carry the holder as their tag, so a click finds the item of the cell.
 */
public class ImageSlot {
    final AdListAdapter adapter;

    /** The items shown in the start, middle and end cell. */
    public ListItem2 first;
    public ListItem2 second;
    public ListItem2 third;

    public ImageView startIcon;
    public ImageView startOverlay;
    public TextView startRating;
    public ImageView startBadge;
    public ImageView startFlag;
    public View startFavorite;
    public View startSlot;
    public TextView startTitle;

    public ImageView middleIcon;
    public ImageView middleOverlay;
    public TextView middleRating;
    public ImageView middleBadge;
    public ImageView middleFlag;
    public View middleFavorite;
    public View middleSlot;
    public TextView middleTitle;

    public ImageView endIcon;
    public ImageView endOverlay;
    public TextView endRating;
    public ImageView endBadge;
    public ImageView endFlag;
    public View endFavorite;
    public View endSlot;
    public TextView endTitle;

    /** Text views of layouts that show a name, a description and a rating under the row. */
    public TextView nameView;
    public TextView descView;
    public TextView ratingView;

    ImageSlot(AdListAdapter adapter) {
        this.adapter = adapter;
    }
}
