/*
 * Waits for a permission result and runs the stored FutureTask once the answer for request code
 * 128 arrives.
 */
package app.theme.loader;

import com.sys.launcher.utils.PermissionResultListener;
import com.sys.launcher.utils.PermissionState;

import time.temporal.internal.lIIIlll1l1;
import java.util.concurrent.FutureTask;

import util.strings.text.StringDecoder;

class PermissionResultRunner implements PermissionResultListener {
    final PermissionRequestHost host;
    final FutureTask task;

    PermissionResultRunner(PermissionRequestHost host, FutureTask task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, boolean granted, PermissionState state) {
        if (lIIIlll1l1.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        // The task runs for code 128 whether or not granted is true; other codes are ignored.
        // FutureTask.run does nothing once the task has completed, so repeated results do not run
        // it twice.
        if (128 == requestCode) {
            this.task.run();
        }
    }
}
