package app.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * Receives the clicks of the rows of a settings list (AppListActivity): each row posts a message whose obj is
 * the clicked app.ui.cell.BaseListItem.
 */
public class ItemListener extends Handler {
    public ItemListener() {
        super(Looper.getMainLooper());
    }
}
