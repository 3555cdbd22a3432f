package app.ads.loader2;

import android.widget.TextView;

/** Puts an answer's text into its page's label ({@link TextApplyTask}). */
class ResponseHandler {
    /** The page with the label. */
    static class LabelOwner {
        String labelText;
        TextView labelView;
    }

    LabelOwner owner;
}
