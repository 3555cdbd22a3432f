/*
 * Turns item-position events into queued work. Each onItemSelected call wraps its left and right
 * values in a PageEntry of kind KIND_NONE and enqueues it on the shared TaskQueue instance.
 */
package app.launcher.panel;

import app.cache3.TaskQueue;
import app.cache3.PageEntry;

import android.util.Log;

import androidx.collection.util.core.l1II1l11Il;

import util.strings.text.StringDecoder;

class SizeEventBridge implements ItemPositionListener {
    final TabbedPanelLayout sink;

    SizeEventBridge(TabbedPanelLayout sink) {
        this.sink = sink;
    }

    @Override
    public void onItemSelected(int left, int right) {
        // A new entry is made for every event, so repeated events with the same values queue
        // duplicates.
        TaskQueue.getInstance().enqueue(new PageEntry(PageEntry.KIND_NONE, left, right));
        if (l1II1l11Il.lI1llIlllI(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
}
