package app.ui.reorder;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;

/**
 * Interface for drag and drop listener
 */
public interface DragListener {

    /**
     * On Item drag
     * @param from from where
     * @param to to where
     * @return True if possible
     */
    boolean onItemMove(int from, int to) throws NoRouteToHostException;

    /**
     * On Item moved
     * @param from from where
     * @param to to where
     */
    void onItemMoved(int from, int to);

    /**
     * On item swiped
     * @param position position of the swiped item
     */
    void onItemSwiped(int position) throws SocketTimeoutException;
}
