package app.folder.anim;

import com.sys.gl.widget.GLFrameLayout;

/** An overlay drawn in the launcher's overlay frame (cleared and shown for it). */
public class BaseOverlay extends LauncherLayoutProvider {
    /** The launcher's overlay frame, emptied and shown; null when the launcher is gone. */
    protected GLFrameLayout getRootContainer() {
        return getFrameLayout();
    }
}
