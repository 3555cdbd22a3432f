package app.theme.preview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The empty band at the top of a picture grid, portion grid gaps (8dp each) tall. */
class GridSpacing {
    final int portion;

    GridSpacing(int portion) {
        this.portion = portion;
    }

    /** Puts the band into frame (once: nothing when frame already has it). */
    void bind(Context context, FrameLayout frame, boolean alreadyBound) {
        if (frame.getChildCount() > 0) {
            return;
        }
        int height = (int) (portion * 8 * context.getResources().getDisplayMetrics().density);
        frame.addView(new View(context), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
    }
}
