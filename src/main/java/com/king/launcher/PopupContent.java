package com.king.launcher;

import com.sys.gl.view.GLView;

/**
 * Content the home activity shows in a popup over the desktop next to the item that opened it
 * (LauncherActivity2.openPopup). The popup registers the content while it is shown.
 */
public interface PopupContent {
    /** The view the popup shows. */
    GLView getView2();

    /** True when the popup may be dragged around. */
    boolean isMovable();

    /** True when the popup stays visible over other panels (it is dismissed with them otherwise). */
    boolean isVisible();

    /** The popup is on screen with this content. */
    void onRegister();

    /** The popup closed. */
    void onUnregister();

    /** Where the popup sits relative to the item: {@link #POSITION_BELOW} or {@link #POSITION_ABOVE}. */
    void setPosition(int position);

    int POSITION_BELOW = 0;
    int POSITION_ABOVE = 1;
}
