package com.king.launcher;

/**
 * Timing of the pages' scrolling while an item is dragged to a screen edge: a drag that has
 * hardly moved since the last page turn waits {@link #extraDelay} ms longer before the next one.
 */
public class ScrollConfig {

    /** The configuration in use. */
    public static final ScrollConfig current = new ScrollConfig();

    /** Extra wait before scrolling again, in ms. */
    public int extraDelay = 100;
}
