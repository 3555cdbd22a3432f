package app.ui;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** Keeps the activity bound under each name (weakly, so a finished activity is not held). */
public final class ActivityBinder {

    private static final Map<String, WeakReference<Activity>> BOUND = new HashMap<>();

    private ActivityBinder() {
    }

    public static synchronized void bind(Activity activity, String name) {
        if (activity == null) {
            BOUND.remove(name);
        } else {
            BOUND.put(name, new WeakReference<>(activity));
        }
    }
}
