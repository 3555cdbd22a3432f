package app.loading;

import android.view.View;

/** Posted by {@link LoadingSpinnerView#stopSpinning()}: hides the spinner once it stops. */
class HideTask implements Runnable {
    final LoadingSpinnerView view;

    HideTask(LoadingSpinnerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.setVisibility(View.GONE);
    }
}
