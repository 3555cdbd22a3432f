package com.king.launcher;

import java.security.cert.CertPathBuilderException;
import java.util.concurrent.FutureTask;

import util.strings.text.StringDecoder;

import app.launcher.ui2.GuideMode;
import app.launcher.ui2.PermissionPolicy;

/**
 * A Runnable with no constructor, so future, args and controller must be assigned before run; a
 * null controller makes run throw. run sends a request through the controller with args, STANDARD
 * policy and guide mode, true and 130. If that returns false, it schedules an EnabledChecker2
 * under 999 on the controller's dispatcher.
 */
class TaskRunner implements Runnable {
    FutureTask future;
    String[] args;
    LauncherActivity2 controller;

    @Override
    public void run() {
        try {
            boolean submitted = controller.request(
                    new PermissionResultHandler(this),
                    PermissionPolicy.STANDARD,
                    GuideMode.STANDARD,
                    true,
                    130,
                    args);
            // A false return means the request was not submitted, and the follow-up check is
            // scheduled instead.
            if (!submitted) {
                controller.dispatcher.schedule(999, new EnabledChecker2(this));
            }
            if (androidx.core.widget.lI1l1lIlIl.l1IllII11I(1390)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[0]));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
