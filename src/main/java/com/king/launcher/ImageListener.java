package com.king.launcher;

/** Told when a picture's animation has finished. */
interface ImageListener {

    void onFinished();
}
