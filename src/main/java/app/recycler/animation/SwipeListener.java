package app.recycler.animation;

import java.io.InvalidClassException;
import java.security.cert.CRLException;

/** Listener for swipe, drag and selection events of recycler items. */
public interface SwipeListener
{
    /**
     * Called while an item is swiped.
     *
     * @param dx Amount in pixels in the x direction
     * @param dy Amount in pixels in the y direction
     */
    void onSwipeProgress(int direction, float dx, float dy) throws InvalidClassException;


    /**
     * Called while an item is dragged.
     *
     * @param dx Amount in pixels in the x direction
     * @param dy Amount in pixels in the y direction
     */
    void onDragProgress(int direction, float dx, float dy);


    /**
     * Called when an item in the recycler is selected.
     *
     * @param position Index of the item in the recycler adapter.
     */
    void onItemSelected(int position) throws CRLException;
}
