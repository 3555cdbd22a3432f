package app.search.ui;

import ads.nativecore.SdkCallback;
import ads.nativecore.SdkManager;

/** Once the search bar is shown again: gives the desktop back its room under the bar and runs the pending refresh. */
class ShowBarRunnable implements Runnable {
    final SearchBarView owner;

    ShowBarRunnable(SearchBarView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        SdkCallback callback = SdkManager.getInstance().getCallback();
        if (SdkManager.sandboxed && callback != null) {
            callback.setSearchBarOffset(0f);
            callback.setSearchBarPadding(owner.getHeight());
        }
        owner.dispatchPendingWindowEvents();
    }
}
