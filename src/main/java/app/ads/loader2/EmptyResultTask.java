package app.ads.loader2;

import android.view.View;

/** Posted by ResultPoster when the page list failed to load: the host drops the last list and stops its progress. */
class EmptyResultTask implements Runnable {
    final ResultPoster owner;

    EmptyResultTask(ResultPoster owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.value = null;
        owner.owner.indicator.setVisibility(View.GONE);
    }
}
