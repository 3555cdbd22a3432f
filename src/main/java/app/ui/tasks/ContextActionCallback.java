/*
 * Runs the ContextAction delivered to onResult against the controller's context. A null action is
 * ignored, and the two declared checked exceptions pass to the caller.
 */
package app.ui.tasks;

import app.loader.task.ContextAction;
import app.loader.task.ResultCallback2;

import java.io.StreamCorruptedException;
import java.security.KeyManagementException;

class ContextActionCallback implements ResultCallback2 {
    final TaskController controller;
    ContextActionCallback(TaskController controller) {
        this.controller = controller;
    }

    @Override
    public void onResult(ContextAction action) throws StreamCorruptedException, KeyManagementException {
        if (action != null)
            action.execute(controller.context);
    }

}
