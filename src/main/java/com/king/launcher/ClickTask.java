package com.king.launcher;

import android.util.Log;

/** Closes the notification card when its hide delay has passed. */
class ClickTask implements Runnable {

    final CardFrameLayout owner;

    ClickTask(CardFrameLayout owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.clearCard();
        } catch (Exception e) {
            Log.w("ClickTask", "Could not close card", e);
        }
    }
}
