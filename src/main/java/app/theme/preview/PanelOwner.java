package app.theme.preview;

import android.view.View;

/** A panel that swallows the touches under it while shown ({@link TouchBlocker}). */
class PanelOwner {
    View.OnTouchListener touchBlocker() {
        return new TouchBlocker(this);
    }
}
