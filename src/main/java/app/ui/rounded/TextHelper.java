package app.ui.rounded;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the self-drawn views of this toolkit (GifView2 draws its frames on it).
 */
public class TextHelper extends View {
    /** Corner radii of the view's clip, x and y per corner from the top left (all 0: square corners). */
    protected final float[] radii = new float[8];

    public TextHelper(Context context) {
        super(context);
    }

    public TextHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
