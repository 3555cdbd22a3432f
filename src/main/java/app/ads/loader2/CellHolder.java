/*
 * Holds the views and bound items for one grid row, which has a left and a right cell.
 * BitmapPairUpdater scans these items by image key to pick which image view gets a bitmap.
 */
package app.ads.loader2;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CellHolder {
    public ImageView leftImage;
    /**
     * A null item marks an empty side, and updateCells skips it when matching keys.
     */
    public ListItem2 leftItem;
    public RelativeLayout leftContainer;
    public TextView leftLabel;
    public FrameLayout leftFrame;
    public ImageView leftOverlay;
    public ImageView rightImage;
    public ListItem2 rightItem;
    public TextView rightLabel;
    public RelativeLayout rightContainer;
    public FrameLayout rightFrame;
    public ImageView rightOverlay;
    final ItemAdapter cells;

    public CellHolder(ItemAdapter albumGrid) {
        this.cells = albumGrid;
    }
}
