/*
 * When a page is shown, this reads the pager's current position and hands each non-null registered
 * callback that page's view and a flag. The flag says whether the position is the last of more
 * than one page. Hiding does nothing.
 */
package app.pager;

class FailedCallback implements PageShowListener {

    final PageDragger owner;

    FailedCallback(PageDragger owner) {
        this.owner = owner;
    }

    @Override
    public void onShown() {
        final int position = owner.pager.getCurrentItem();
        owner.adapter.getPageView(position);

        if (owner.callbacks != null && owner.callbacks.length > 0) {
            for (final ResultCallback2 callback : owner.callbacks) {
                if (callback != null) {
                    int currentIndex = owner.pager.getCurrentItem();
                    int count = owner.adapter.getCount();
                    PageView pageView = owner.adapter.getPageView(currentIndex);
                    // Example: with count 4 and current index 3 the flag is true, but with a
                    // single page (count 1, index 0) it stays false.
                    boolean isAddPageButton = currentIndex == (count - 1) && count > 1;
                    callback.onResult(isAddPageButton, pageView);
                }
            }
        }
    }

    @Override
    public void onHidden() {
    }
}
