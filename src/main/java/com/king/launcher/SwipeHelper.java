package com.king.launcher;

import app.recycler.animation.SwipeListener;

/** The swipe guide over the desktop: the listener it tells of swipes, cleared once the user has dragged. */
public class SwipeHelper {

    private SwipeListener swipeListener;

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }
}
