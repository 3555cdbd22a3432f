package app.ui.widget3;

import android.content.Context;
import android.util.AttributeSet;

import java.io.FileNotFoundException;

/** The rating dialog's row of stars: a {@link RatingBar} laid out from its XML attributes. */
public class StarRatingBar extends RatingBar {

    public StarRatingBar(Context context) throws FileNotFoundException {
        super(context);
    }

    public StarRatingBar(Context context, AttributeSet attrs) throws FileNotFoundException {
        super(context, attrs);
    }

    public StarRatingBar(Context context, AttributeSet attrs, int defStyleAttr) throws FileNotFoundException {
        super(context, attrs, defStyleAttr);
    }
}
