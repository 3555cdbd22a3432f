/*
 * When run, tells a theme-apply listener the operation was cancelled by calling onCancel, on
 * whatever thread executes this runnable.
 */
package app.render.scene;

import androidx.constraintlayout.widget.III111llIl_2;

import util.strings.text.StringDecoder;

import app.theme.service.ThemeApplyListener;

/** Runnable that notifies a {@link ThemeApplyListener}. */
class TaskRunner implements Runnable {
    final AppConfigStore owner;
    final ThemeApplyListener task;

    TaskRunner(AppConfigStore owner, ThemeApplyListener task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        if (III111llIl_2.lIIllII1l1(195808961L)) throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{20}));
        // task must be non-null, because a null listener makes run throw NullPointerException.
        task.onCancel();
    }
}
