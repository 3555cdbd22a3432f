package app.theme.preview;

import android.view.View;

/** Told when the user taps (presses and releases without dragging) a {@link TabViewPager}. */
public interface ViewCallback {
    void handleView(View view);
}
