package app.permission.gate;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

/** Brings PermissionGateActivity back to the front once the permission is granted; it then finishes itself. */
public class PermissionTimerListener implements ActivityTimer.Listener {
    private final WeakReference<Activity> activityRef;

    public PermissionTimerListener(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public boolean onTick() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return true;
        }
        if (!PermissionHelper.isGranted(activity)) {
            return false;
        }
        Intent intent = new Intent(activity, PermissionGateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        return true;
    }
}
