package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A thumbnail cell of a two-column preview list: the picture of one item, tagged with the item it shows. */
public class ThumbnailView extends ImageView {
    public ThumbnailView(Context context) {
        super(context);
    }

    public ThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
