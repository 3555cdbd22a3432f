package app.theme.preview;

import android.widget.FrameLayout;

/** The views of a picture grid's header row. */
class HeaderHolder {
    FrameLayout frame;
}
