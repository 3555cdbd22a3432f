package com.selderex.ui.msgdistrub;

/** The background task run after the blocking settings are cleared: nothing more to do. */
class EmptyTask implements Runnable {
    @Override
    public void run() {
    }
}
