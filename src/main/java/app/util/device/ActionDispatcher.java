package app.util.device;

import android.os.Handler;
import android.os.Looper;

/** Runs an action on the main thread: at once when called there, else posted to it. */
public final class ActionDispatcher {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ActionDispatcher() {
    }

    public static void dispatch(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            MAIN.post(action);
        }
    }
}
