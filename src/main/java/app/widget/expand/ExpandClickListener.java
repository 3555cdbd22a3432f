package app.widget.expand;

import android.view.View;

/**
 * Click listener that notifies the list about the controller's current item.
 */
class ExpandClickListener implements View.OnClickListener {
    /**
     * Controller of the clicked item.
     */
    final ExpandableListController owner;

    /**
     * Default constructor.
     */
    ExpandClickListener(ExpandableListController swipeListView) {
        this.owner = swipeListView;
    }

    /**
     * Notify the swipe list view that the item at the current position was dismissed.
     */
    @Override
    public void onClick(View view) {
        ExpandableListController.getSwipeListView(this.owner).notifyListenerDismissed(ExpandableListController.getItemPosition(this.owner));
    }
}
