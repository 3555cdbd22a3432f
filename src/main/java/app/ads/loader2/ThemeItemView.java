package app.ads.loader2;

import android.view.View;

/** A theme's cell with a check mark that shows whether it is selected ({@link SelectStateRunnable}). */
class ThemeItemView {
    View checkView;
}
