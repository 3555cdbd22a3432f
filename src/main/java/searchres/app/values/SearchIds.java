package searchres.app.values;

import com.launcher.light.theme3d.R;

/**
 * View ids of the search page (each the R.id of its name).
 */
public final class SearchIds {
    private SearchIds() {
    }

    public static final int search_gesture_tip = R.id.search_gesture_tip;
}
