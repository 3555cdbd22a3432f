package com.king.launcher;

/**
 * Told when a flow that stood before closing a screen (an ad shown on back, say) is over, so the screen can finish.
 */
public interface FinishCallback {
    void callFinish();
}
