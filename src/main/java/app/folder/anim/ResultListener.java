package app.folder.anim;

import app.pager.PageView;
import app.pager.ResultCallback2;

/** When the launcher's page is ready, puts the guide overlay over it (which then plays once laid out). */
class ResultListener implements ResultCallback2 {
    final SplashOverlay owner;

    ResultListener(SplashOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success, PageView page) {
        if (success && page != null && owner.launcher != null) {
            owner.attach(page);
        }
    }
}
