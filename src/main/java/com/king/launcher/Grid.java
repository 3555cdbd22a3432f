package com.king.launcher;

/** A drag helper whose grid can be locked while a drop is animated into it. */
public interface Grid {

    void lock();

    void setLocked(boolean locked);
}
