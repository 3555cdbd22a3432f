package app.ad.dialog;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;

/** Whether the home screen is in front (resumed and not destroyed); pop-ups that show by themselves ask this. */
public final class ForegroundState {

    public static final ForegroundState INSTANCE = new ForegroundState();

    private ForegroundState() {
    }

    public boolean isForeground() {
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        return activity != null && activity.isForeground();
    }
}
