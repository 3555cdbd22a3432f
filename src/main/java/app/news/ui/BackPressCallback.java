package app.news.ui;

import android.app.Activity;

import com.king.launcher.ViewCallback;

/** Closes the news article screen once what its back press shows (StateValue.show) is done. */
class BackPressCallback implements ViewCallback<Object> {

    private final Activity host;

    BackPressCallback(Activity host) {
        this.host = host;
    }

    @Override
    public void onResult(Object result) {
        host.finish();
    }
}
