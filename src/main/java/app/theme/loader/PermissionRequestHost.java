package app.theme.loader;

import java.util.concurrent.FutureTask;

import com.sys.launcher.utils.PermissionResultListener;

/** Runs a task once the storage permission it needs (request code 128) is granted ({@link PermissionResultRunner}). */
class PermissionRequestHost {
    /** The listener to hand to the permission request: it runs task when request 128 comes back. */
    PermissionResultListener listenerFor(FutureTask task) {
        return new PermissionResultRunner(this, task);
    }
}
