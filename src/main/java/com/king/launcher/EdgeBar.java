package com.king.launcher;

import com.sys.gl.view.GLView;

/** A bar at the top or bottom edge of the home screen, moved aside while a panel shows and put back after. */
class EdgeBar {
    final GLView view;

    EdgeBar(GLView view) {
        this.view = view;
    }

    /** Puts the bar back where it rests, shown. */
    void restore() {
        view.setTranslationY(0f);
        view.setAlpha(1f);
        view.setVisibility(GLView.VISIBLE);
    }
}
