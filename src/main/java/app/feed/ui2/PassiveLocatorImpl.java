package app.feed.ui2;

import com.king.launcher.ShowCallback;

import app.ads.loader2.ListItem2;

/**
 * The ad shown before an item of {@link ItemListView} opens: whether it was shown and closed or could not be
 * shown, the item's page is opened next (ShowCallback: either way the caller goes on with its action).
 */
class PassiveLocatorImpl implements ShowCallback {
    final ItemListView owner;
    final ListItem2 item;

    PassiveLocatorImpl(ItemListView owner, ListItem2 item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onSuccess() {
        owner.addTabItem(item);
    }

    @Override
    public void onFailure() {
        owner.addTabItem(item);
    }
}
