package app.ui.dialog2;

/** Told when the back key closes an AnimatedDialog. */
public interface LoaderTask {
    void onBackPressed();
}
