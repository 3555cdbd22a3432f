package app.recycler.animation;

/** Filter defining whether an item can be dragged (re-ordered) and/or swiped. */
public interface SwipeFilter
{
    /**
     * Defines if a typed item can be swiped or not.
     *
     * @param type Type of the item to check.
     *
     * @return `TRUE` if the typed item can be swiped, `FALSE` if not.
     */
    boolean canSwipeItem(int type);

    /**
     * Defines if a typed item can be dragged (re-ordered) or not.
     *
     * @param type Type of the item to check.
     *
     * @return `TRUE` if the typed item can be dragged, `FALSE` if not.
     */
    boolean canDragItem(int type);
}
