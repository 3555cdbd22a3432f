package app.widget.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listens for the end of the toggle animation, and triggers the appropriate callback.
 * Resets the swipe state first.
 */
class ToggleEndListener extends AnimatorListenerAdapter {
    /**
     * Controller holding the toggle and expand states.
     */
    final ExpandableListController owner;

    /**
     * State reported when the item is toggled on.
     */
    final boolean checked;

    /**
     * Indicates whether the toggle state is flipped.
     */
    final boolean toggle;

    /**
     * Indicates the position of the toggled item.
     */
    final int position;

    /**
     * Default constructor.
     */
    ToggleEndListener(ExpandableListController swipeListView, boolean toggle, int position, boolean checked) {
        this.owner = swipeListView;
        this.toggle = toggle;
        this.position = position;
        this.checked = checked;
    }

    /**
     * Resets the swipe state and sends the toggle callback.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        ExpandableListController.getSwipeListView(this.owner).resetSwipeState();
        if (this.toggle) {
            boolean toggleState = this.owner.toggleStates.get(this.position);

            this.owner.toggleStates.set(this.position, !toggleState);

            // Toggled on: report the given state and remember it.
            if (!toggleState) {
                ExpandableListController.getSwipeListView(this.owner).notifyListenerOpened(this.position, this.checked);

                ExpandableListController.getExpandStates(this.owner).set(this.position, this.checked);
            } else { // Toggled off: report the remembered state.
                ExpandableListController.getSwipeListView(this.owner).notifyListenerStarted(this.position, ExpandableListController.getExpandStates(this.owner).get(this.position));
            }
        }
    }
}
