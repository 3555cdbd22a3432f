/*
 * Turns a selection reported by the panel into a selection-type page entry on the shared task
 * queue. A static check runs before and after the enqueue, and the call aborts with an exception
 * whenever one of them returns true.
 */
package app.launcher.panel;

import app.cache3.TaskQueue;
import app.cache3.PageEntry;

import androidx.appcompat.app.I11IIlIll1;
import androidx.core.widget.lIIIllIlll;

import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

class ImagePreviewView implements ItemPositionListener {
    final LocationHelper helper;

    ImagePreviewView(LocationHelper helper) {
        this.helper = helper;
    }

    @Override // app.launcher.panel.ItemPositionListener
    public void onItemSelected(int position, int index) {
        if (lIIIllIlll.IlIIllIlIl(1873)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[0]));
        }
        // Each selection becomes one PageEntry tagged TYPE_SELECTION that carries position and
        // index in argument order. The queue singleton is fetched again on every call.
        TaskQueue.getInstance().enqueue(new PageEntry(PageEntry.TYPE_SELECTION, position, index));
        if (I11IIlIll1.I1lIIlIl1l(273027685L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[0]));
        }
    }
}
