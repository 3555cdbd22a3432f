package app.news.ui;

import com.king.launcher.ViewCallback;

/** Leaves the news screen once the exit interstitial is over (shown or not). */
class ThemeCallback implements ViewCallback<Boolean> {
    final NewsActivity activity;

    ThemeCallback(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Boolean shown) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
