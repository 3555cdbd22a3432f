package core.perf.timing;

import android.util.Log;

/** Keeps the time from the app's start to the first frame an animated view drew, and logs it once. */
public class FrameTimer {
    private static final String TAG = "FrameTimer";

    private volatile long firstFrameMillis = -1;

    /** Called once, with the milliseconds from the app's start to the first frame. */
    public void onFirstFrame(long millis) {
        if (firstFrameMillis < 0) {
            firstFrameMillis = millis;
            Log.d(TAG, "first frame after " + millis + " ms");
        }
    }

    /** The milliseconds to the first frame, or -1 before it was drawn. */
    public long getFirstFrameMillis() {
        return firstFrameMillis;
    }
}
