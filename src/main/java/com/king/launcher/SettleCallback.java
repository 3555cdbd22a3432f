package com.king.launcher;

/** Told when a swiped panel has settled open or closed. */
public interface SettleCallback {

    void onSettled();
}
