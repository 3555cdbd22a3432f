/*
 * Orders GLViews by their grid bounds, taken from the owner's model. sortMode picks the key: 0
 * sorts by right edge (cellX+spanX) descending, 1 by bottom edge (cellY+spanY) descending, 2 by
 * cellX ascending and any other value by cellY ascending. sortMode is a mutable field, so it must
 * be set before a sort begins.
 */
package com.king.launcher;

import androidx.collection.util.core.I11I1I1lI1;

import com.sys.gl.view.GLView;

import java.io.StreamCorruptedException;
import java.util.Comparator;

import util.strings.text.StringDecoder;

class ViewOrderComparator implements Comparator {
    final GridAxisTracker owner;
    int sortMode;

    ViewOrderComparator(GridAxisTracker gridAxisTracker) {
        this.owner = gridAxisTracker;
        this.sortMode = 0;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // Raw comparator: arguments that are not GLViews cause a ClassCastException.
        return compareViews((GLView) obj, (GLView) obj2);
    }

    public int compareViews(GLView view, GLView otherView) {
        try {
            // If a view has no entry and get returns null, reading its fields throws, and the
            // error propagates unchanged.
            ViewBounds viewBounds = this.owner.model.boundsByView.get(view);
            ViewBounds viewBounds2 = this.owner.model.boundsByView.get(otherView);
            switch (this.sortMode) {
                case 0:
                    // Example: A at cellX 1 with span 2 (edge 3) and B at cellX 0 with span 4
                    // (edge 4) gives 4 - 3 = 1, so B sorts before A.
                    return (viewBounds2.cellX + viewBounds2.spanX) - (viewBounds.cellX + viewBounds.spanX);
                case 1:
                    return (viewBounds2.cellY + viewBounds2.spanY) - (viewBounds.cellY + viewBounds.spanY);
                case 2:
                    return viewBounds.cellX - viewBounds2.cellX;
                default: {
                    int result = viewBounds.cellY - viewBounds2.cellY;
                    if (I11I1I1lI1.IlIll1III1(227264722L)) {
                        throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
                    }
                    return result;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
