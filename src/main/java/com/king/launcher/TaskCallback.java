package com.king.launcher;

/** Told when the overlay registry's pending work has completed. */
public interface TaskCallback {

    void onComplete();
}
