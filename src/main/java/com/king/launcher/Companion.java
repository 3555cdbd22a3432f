package com.king.launcher;

import app.launcher.panel.BackgroundBlurrer;

/** Runs once the blur's delay has passed after a panel's animation: the background is blurred. */
class Companion implements Runnable {
    final DelayedCallback host;

    Companion(DelayedCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        BackgroundBlurrer.getInstance().setBlurEnabled(true);
    }
}
