/*
 * Runnable that, when run, sets the listener's view to GONE, taking it out of layout.
 */
package app.loading;

import android.view.View;

class HideViewTask implements Runnable {
    final LoadingAnimatorListener host;

    HideViewTask(LoadingAnimatorListener loadingAnimatorListener) {
        host = loadingAnimatorListener;
    }

    @Override
    public void run() {
        host.view.setVisibility(View.GONE);
    }
}
