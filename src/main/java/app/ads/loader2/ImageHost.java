package app.ads.loader2;

import android.content.Context;

/** A page that uploads ({@link BackgroundLoadTask}) and shows the upload's progress on its button. */
abstract class ImageHost {
    /** A button that shows a progress and a text. */
    interface ProgressButton {
        void setProgress(int progress);

        void setText(CharSequence text);
    }

    ProgressButton progressButton;

    abstract Context getContext();
}
