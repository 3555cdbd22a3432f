/*
 * Error listener for a page load: unless its PageLoader was stopped, it clears mIsLoading and
 * flushes queued listeners in preload mode.
 */
package app.net.json;

import app.net.dispatch.RetryException;
import app.net.dispatch.ImageRequestListener;

class LoadCallback implements ImageRequestListener {
    final PageLoader owner;

    LoadCallback(PageLoader pageLoader) {
        this.owner = pageLoader;
    }

    @Override
    public void onError(RetryException errorType) {
        if (!this.owner.mIsStop) {
            this.owner.mIsLoading = false;
            this.owner.dispatchCallbacks(true);
        }
    }
}
