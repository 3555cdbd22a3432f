package app.dialog.task;

/**
 * Marks a dialog that may hold a {@link DialogTask} and releases it when it is dismissed (BottomDialog); the type
 * declares no members of its own.
 */
public interface TaskCallback {
}
