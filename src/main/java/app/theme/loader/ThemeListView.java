package app.theme.loader;

import android.view.View;

/** The theme list of the DIY screen, in {@link #container}, which can be faded out and then hidden. */
class ThemeListView {
    final View container;

    ThemeListView(View container) {
        this.container = container;
    }

    /** Fades the list out; once the fade ends it is hidden ({@link HideOnAnimationEnd}). */
    void hide() {
        container.animate().alpha(0f).setListener(new HideOnAnimationEnd(this)).start();
    }
}
