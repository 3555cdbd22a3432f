package com.king.launcher;

import app.render.scene.AppConfigStore;
import com.sys.gl.view.GLView;
import wallpaper.pageflip.ErrorInfo;

/**
 * The desktop's screens as the panels beside them see them: the 3D effect the loaded theme draws
 * the pages through (PagerContainer draws its page snapshots with it), and the pages put back as
 * they were when a panel closes.
 */
public class ScreenController {

    private final LauncherActivity2 launcher;

    public ScreenController(LauncherActivity2 launcher) {
        this.launcher = launcher;
    }

    /** The element the loaded model theme draws through, or null when the theme has none. */
    public ErrorInfo getActiveEffect() {
        return AppConfigStore.getInstance().getSceneElement();
    }

    /** Puts the pages back at rest on the current page, out of edit mode, taking touches again. */
    public void reset() {
        WorkspaceHelper workspace = launcher.getWorkspace();
        if (workspace != null) {
            workspace.setEditing(false);
            workspace.snapToPage(workspace.getCurrentPage());
        }
        launcher.setWorkspaceInteractive(true);
    }

    /** The desktop's pages (the drop bar's delete zone takes removed items off them). */
    public WorkspaceHelper getWorkspace() {
        return launcher.getWorkspace();
    }

    /** The page shown, or null before the first page. */
    public AnchorView getCurrentPage() {
        WorkspaceHelper workspace = launcher.getWorkspace();
        GLView page = workspace == null ? null : workspace.getChildAt(workspace.getCurrentPage());
        return page instanceof AnchorView ? (AnchorView) page : null;
    }

    /** The page shown, as a screen with its cells. */
    public AnchorView getCurrentScreen() {
        return getCurrentPage();
    }

    /** The pages are drawn again in the state they are in. */
    public void refreshState() {
        WorkspaceHelper workspace = launcher.getWorkspace();
        if (workspace != null) {
            workspace.invalidate();
        }
    }
}
