/*
 * Reacts to an item being picked in a TabbedPanelLayout by writing a trace log entry and queueing
 * a PageEntry that carries the direction and index it was given.
 */
package app.launcher.panel;

import app.log2.AppLog;

import app.cache3.TaskQueue;
import app.cache3.PageEntry;

import androidx.collection.util.core.I1I11II1lI;

import util.strings.text.StringDecoder;

/**
 * Listener for item selection in TabbedPanelLayout.
 * Logs the selection and queues a page entry for it.
 */
class ItemSelectListener implements ItemPositionListener {
    /**
     * The panel this listener was created for; onItemSelected does not read it.
     */
    final TabbedPanelLayout owner;

    ItemSelectListener(TabbedPanelLayout panel) {
        this.owner = panel;
    }

    @Override
    public void onItemSelected(int direction, int index) {
        String TAG = StringDecoder.decode(new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}) + direction + StringDecoder.decode(new byte[]{}) + index;
        AppLog.logTrace(TAG, logMessage);
        // Each selection queues a fresh PageEntry of kind KIND_SINGLE through the shared TaskQueue
        // instance.
        TaskQueue.getInstance().enqueue(new PageEntry(PageEntry.KIND_SINGLE, direction, index));
        if (I1I11II1lI.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 1057203842L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
    }
}
