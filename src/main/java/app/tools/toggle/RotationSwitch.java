package app.tools.toggle;

import app.device2.ScrollContainer;

/** Auto-rotation tool of the news bar's tool grid (app.launcher.news.NewsBarView), over app.device2.ScrollContainer. */
public final class RotationSwitch {

    private RotationSwitch() {
    }

    public static boolean isEnabled() {
        return ScrollContainer.isEnabled();
    }

    public static void toggle() {
        ScrollContainer.toggle();
    }
}
