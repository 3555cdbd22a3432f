/*
 * Runnable that asks PermissionController for request code 1002, with PermissionController bound
 * to the LauncherApp instance. The outcome goes to a ResultCallable2 that wraps this task. The
 * activity and dialog are package-visible final fields, so that callback can reach them through
 * the task.
 */
package com.king.launcher;

import app.ui.dialog2.AnimatedDialog;

import app.permission.PermissionController;

import util.strings.text.StringDecoder;

class PostTask implements Runnable {
    final LauncherActivity2 activity;
    final AnimatedDialog request;

    PostTask(LauncherActivity2 activity, AnimatedDialog dialog) {
        this.activity = activity;
        this.request = dialog;
    }

    @Override
    public void run() {
        try {
            if (androidx.loader.content.drawable.lI1l1lIlIl.I11l1I1Il1(173373521L)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            // The application instance, not the stored activity, is passed to
            // PermissionController.
            PermissionController.with(LauncherApp.getInstance()).request(1002, new ResultCallable2(this));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
