package app.widget.expand;

import android.view.View;

/**
 * Handle long clicks on the cell by passing them to the controller.
 */
class ExpandLongClickListener implements View.OnLongClickListener {
    /**
     * Controller that handles the long click for its current item.
     */
    final ExpandableListController owner;

    /**
     * Default constructor.
     */
    ExpandLongClickListener(ExpandableListController swipeListView) {
        this.owner = swipeListView;
    }

    /**
     * Handle long clicks on the cell by passing them to the controller.
     */
    @Override
    public boolean onLongClick(View view) {
        this.owner.onItemLongClick(ExpandableListController.getItemPosition(this.owner));

        // False: the long click is not consumed.
        return false;
    }
}
