package ui.spinner.loader;

import android.graphics.drawable.BitmapDrawable;

/** Gets each frame of SpinnerLoader's rotating icon, and is told when the spinner should be reset. */
public interface BitmapCallback {
    void onBitmapLoaded(BitmapDrawable drawable);

    void onReset();
}
