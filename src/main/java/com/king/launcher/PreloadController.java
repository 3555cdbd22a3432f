package com.king.launcher;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs the preload check off the main thread. */
class PreloadController {

    private final Executor executor = Executors.newSingleThreadExecutor();

    void check() {
        executor.execute(new PreloadCheckTask(this));
    }
}
