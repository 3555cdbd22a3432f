package app.ui.dialog2;

public interface StarCallbacks {

    void onShow();

    void onHide();

    void onReset();

    void onUpdate();

    /** The dialog's action button was pressed (the dialog is already closed). */
    void execute();

    /** The dialog was closed without its action. */
    void onDismissed();

    /** The dialog has been shown (or refused because another one is up). */
    void finish();

}
