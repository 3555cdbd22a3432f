package app.ui.dialog;

/** Something the back button of a title bar closes. */
public interface Dismissable {
    void onDismiss();
}
