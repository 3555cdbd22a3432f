package com.king.launcher;

import android.os.Handler;
import android.os.Looper;

/** Owner of the task that marks the scheduled task 3 as done. */
class TaskStateHost {

    private final Handler handler = new Handler(Looper.getMainLooper());

    void markDone() {
        handler.post(new SetStateTask(this));
    }
}
