package app.task.callback;

/**
 * Where a module's work is handled; MAIN: in the launcher's own process (PreferenceStub.isModuleActive).
 */
public enum TaskCallback {
    MAIN
}
