package app.ad.feedback;

import com.king.launcher.LauncherActivity2;

/** The presenter of a feedback panel: the panel and the home activity it acts on, until it is released. */
public class ActionHandler {
    private LauncherActivity2 launcher;
    private ClickHandler view;

    public ActionHandler(LauncherActivity2 launcher, ClickHandler view) {
        this.launcher = launcher;
        this.view = view;
    }

    public void release() {
        launcher = null;
        view = null;
    }
}
