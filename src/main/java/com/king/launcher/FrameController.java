package com.king.launcher;

/** Makes the frames of an animation, one {@link #step} a frame, until it is done. */
interface FrameController {
    void init();

    boolean isDone();

    void step();

    int getWidth();

    int getHeight();
}
