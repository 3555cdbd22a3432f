package app.module;

import app.task.callback.TaskCallback;

/**
 * A module known to the launcher, by package: whether it is on and where its work is handled.
 */
public interface ModuleEntry {
    boolean isActive();

    TaskCallback getHandler();
}
