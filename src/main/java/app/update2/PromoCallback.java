package app.update2;

/** Told what the user did with a PromoDialog. */
interface PromoCallback {
    void onActionClicked();

    void onClosed();

    void onBackPressed();
}
