package app.theme.preview;

import android.app.Activity;
import android.view.View;

/** A preview screen with a back button ({@link BackClickListener2}) and a loading view hidden once loading ends. */
class PreviewActivity extends Activity {
    View loadingView;

    void finishLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
}
