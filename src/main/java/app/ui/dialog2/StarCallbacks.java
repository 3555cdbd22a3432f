package app.ui.dialog2;

public interface StarCallbacks {

    void onShow();

    void onHide();

    void onReset();

    void onUpdate();

}
