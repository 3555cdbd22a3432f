package app.ads.loader2;

import android.view.View;

/** A preview picture did not load ({@link ImageLoadListener}): the progress goes, the retry view shows. */
class FailedCallback implements Runnable {
    final ImageLoadListener listener;

    FailedCallback(ImageLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.holder.setVisibility(View.GONE);
        listener.target.setVisibility(View.VISIBLE);
    }
}
