package com.king.launcher;

/** Why the workspace database upgrade moved or removed an item. */
public enum ChangeReason {
    /** The item's screen no longer exists. */
    MISSING_SCREEN,
    /** The dock had more items than it holds. */
    HOTSEAT_OVERFLOW,
    /** The item's folder no longer exists. */
    MISSING_FOLDER,
    /** Another item already shows the same component. */
    DUPLICATE
}
