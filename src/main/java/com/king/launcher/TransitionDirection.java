package com.king.launcher;

/** Which way a launcher state transition (e.g. between the desktop and a panel) runs. */
public enum TransitionDirection {
    /** The transition's usual direction. */
    DEFAULT,
    /** Into the new state. */
    FORWARD,
    /** Back to the state before. */
    BACKWARD
}
