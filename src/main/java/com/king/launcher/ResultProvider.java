package com.king.launcher;

/** A source of swipe-to-confirm previews: registered listeners are told of each preview it has ready. */
public interface ResultProvider {
    /** Adds a listener to be told of the previews (and of the preview feature being switched). */
    void registerListener(ResultListener listener);
}
