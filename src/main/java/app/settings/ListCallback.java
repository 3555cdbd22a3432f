/*
 * Receives a list of drag item states, plus a separate completion signal.
 */
package app.settings;

import app.ui.reorder.DragItemState;

import java.net.SocketTimeoutException;
import java.util.List;

public interface ListCallback {
    void onItems(List<DragItemState> option) throws SocketTimeoutException;
    void onDone();
}
