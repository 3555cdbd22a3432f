package com.king.launcher;

/** The pictures of one page marker of {@link PageIndicatorView}: drawable resource ids for the selected and other pages. */
public class MarkerData {
    /** Shown while the marker's page is the current one. */
    public final int activeDrawable;
    /** Shown otherwise. */
    public final int inactiveDrawable;

    public MarkerData(int activeDrawable, int inactiveDrawable) {
        this.activeDrawable = activeDrawable;
        this.inactiveDrawable = inactiveDrawable;
    }
}
