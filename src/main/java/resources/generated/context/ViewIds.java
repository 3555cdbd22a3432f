package resources.generated.context;

import com.launcher.light.theme3d.R;

/** The view ids of the loading view. */
public final class ViewIds {
    public static final int loading_progress_bar = R.id.loading_progress_bar;

    private ViewIds() {
    }
}
