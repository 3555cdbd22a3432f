package com.king.launcher;

/** How a desktop view moves in or out when the launcher switches between its screens. */
public enum TransitionType {
    /** No animation. */
    NONE,
    /** The view's own default animation. */
    DEFAULT,
    /** The view grows or shrinks in place. */
    ZOOM,
    /** The view slides in or out. */
    SLIDE,
    /** The view fades in or out. */
    FADE
}
