package app.theme.preview;

import android.view.View;

/** Hears a tap on one picture of a picture grid. */
public interface ImageClickListener {
    void onImageClick(View view, ImageItem item);
}
