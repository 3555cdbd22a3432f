/*
 * Runnable that calls onCancel on a ThemeApplyListener. It stores the AppConfigStore owner, but
 * run never reads it.
 */
package app.render.scene;

import app.theme.service.ThemeApplyListener;

class ExecuteTask implements Runnable {
    final ThemeApplyListener task;
    final AppConfigStore owner;

    ExecuteTask(AppConfigStore owner, ThemeApplyListener task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        this.task.onCancel();
    }
}
