package app.ads.loader2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of one row of the theme grid ({@link GridAdapter}): its three cells, left to right. */
public class GridHolder {
    /** The views of one cell: its clickable frame, preview image, title and the mark of the applied theme. */
    public static class Cell {
        public View container;
        public ImageView image;
        public TextView title;
        public View appliedMark;
    }

    public final Cell first = new Cell();
    public final Cell second = new Cell();
    public final Cell third = new Cell();
}
