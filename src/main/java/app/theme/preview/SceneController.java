package app.theme.preview;

import android.app.Activity;
import android.content.Intent;

import com.king.launcher.DesktopManager;

/**
 * The one preview scene controller ({@link InstanceHolder}). A pushed preview scene
 * (PushEntry.PREVIEW_SCENE, app.push.dispatch2.PushRouter) is shown on the home screen
 * when the home screen is up; else the push's own intent is started.
 */
public class SceneController {
    public static SceneController getInstance() {
        return InstanceHolder.instance;
    }

    /** True while the home screen that shows the preview scene is up. */
    public boolean isReady() {
        Activity home = DesktopManager.getInstance().getActivity();
        return home != null && !home.isFinishing() && !home.isDestroyed();
    }

    /** Brings the home screen to the front to show the preview scene. */
    public void prepare() {
        Activity home = DesktopManager.getInstance().getActivity();
        if (home == null) {
            return;
        }
        Intent intent = new Intent(home, home.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        home.startActivity(intent);
    }
}
