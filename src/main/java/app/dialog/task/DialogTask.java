package app.dialog.task;

/** Work tied to a dialog's life (e.g. a pending permission request): released when the dialog closes. */
public interface DialogTask {
    void release();
}
