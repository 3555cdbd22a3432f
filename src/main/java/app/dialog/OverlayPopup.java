package app.dialog;

import android.view.Gravity;
import android.view.View;

/** Where and what a CustomToast shows: its view, gravity and offset from the bottom. */
class OverlayPopup {
    View pendingView;
    int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    int xOffset;
    int yOffset;
}
