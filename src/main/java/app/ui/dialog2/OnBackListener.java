package app.ui.dialog2;

/** Told when the back button of a TitleBar2 is pressed. */
public interface OnBackListener {
    void onBack();
}
