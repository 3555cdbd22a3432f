package com.king.launcher;

import android.os.Handler;
import android.os.Looper;

/** Owner of the task that tells the user there is no room left on the desktop. */
class ToastHost {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Shows the "no room" message on the main thread. */
    void showNoRoom() {
        handler.post(new ShowToastTask(this));
    }
}
