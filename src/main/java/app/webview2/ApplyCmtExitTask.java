package app.webview2;

import android.app.Activity;

/** Applies the theme made in the page (as {@link ApplyLocalCmtTask}) and closes the browser. */
class ApplyCmtExitTask implements Runnable {
    final JsBridge bridge;
    final String diyStyle;
    final String business;
    final String orientation;
    final String baseName;
    final String themeNameId;

    ApplyCmtExitTask(JsBridge bridge, String diyStyle, String business, String orientation, String baseName,
                     String themeNameId) {
        this.bridge = bridge;
        this.diyStyle = diyStyle;
        this.business = business;
        this.orientation = orientation;
        this.baseName = baseName;
        this.themeNameId = themeNameId;
    }

    @Override
    public void run() {
        ApplyLocalCmtTask.apply(bridge.context, baseName, orientation, business, diyStyle);
        if (bridge.context instanceof Activity) {
            ((Activity) bridge.context).finish();
        }
    }
}
