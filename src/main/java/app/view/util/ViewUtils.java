package app.view.util;

import android.view.View;

/** View helpers of the ad renderers (app.nativead.ui.NativeAdRenderer). */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Sets the view's visibility; a missing view is left alone. */
    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
