package app.model.item;

import com.launcher.light.theme3d.R;

/** The view ids of the native ad styles. */
public final class ViewIds {
    public static final int ad_call_to_action = R.id.ad_call_to_action;

    private ViewIds() {
    }
}
