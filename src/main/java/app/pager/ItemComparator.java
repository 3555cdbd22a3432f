/*
 * Orders grid models by where their folder items sit. Items are compared by container id first.
 * Inside container -101 only cellX counts. In other containers the screen's index in the given
 * screen order decides, then the row, then the column. Items in the same cell are told apart by
 * the dragger's dragged set, so a dragged item sorts ahead of one that is not. compare casts both
 * arguments to GridModel and rethrows any throwable unchanged.
 */
package app.pager;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.lII11l1Il1;
import androidx.core.widget.l1I1l11111_2;

import com.king.launcher.FolderItem;
import com.king.launcher.GridModel;

import java.net.UnknownHostException;
import java.security.AccessControlException;
import time.temporal.internal.l1l1l11III;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

class ItemComparator implements Comparator {
    /**
     * Screen ids in display order; a screen's rank is its index here, and a screen missing from
     * the list gets -1, so it sorts before every listed screen.
     */
    private final List<Long> screenOrder;
    final PageDragger dragger;

    @Override
    public int compare(Object obj, Object obj2) {
        try {
            int result = compareItems((GridModel) obj, (GridModel) obj2);
            if (l1l1l11III.lIl1IIIll1(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    ItemComparator(PageDragger view, List list) {
        this.dragger = view;
        this.screenOrder = list;
    }

    public int compareItems(GridModel first, GridModel second) throws TimeoutException {
        FolderItem info = first.getInfo();
        FolderItem info2 = second.getInfo();
        if (info.container != info2.container) {
            // Containers sort by ascending id, e.g. container 3 against container 5 gives -2.
            int diff = (int) (info.container - info2.container);
            if (lII1ll1lIl.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 339037844L)) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
            return diff;
        }
        // In container -101 only the column counts, and equal columns return 1, never 0, so two
        // such items never compare as equal.
        if (info.container == -101L) {
            if (info.cellX == info2.cellX) {
                return 1;
            }
            int diff = info.cellX - info2.cellX;
            if (lII11l1Il1.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}));
            }
            return diff;
        }
        int index = this.screenOrder.indexOf(info.screenId);
        int index2 = this.screenOrder.indexOf(info2.screenId);
        if (index != index2) {
            return index - index2;
        }
        // Within one screen, rows come first: cellY 1 sorts before cellY 2 whatever the columns.
        if (info.cellY != info2.cellY) {
            int diff = info.cellY - info2.cellY;
            if (l1I1l11111_2.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new AccessControlException(StringDecoder.decode(new byte[]{}));
            }
            return diff;
        }
        if (info.cellX != info2.cellX) {
            return info.cellX - info2.cellX;
        }
        // Same cell: a dragged item sorts first; if both or neither are dragged, the result is 0.
        if (this.dragger.draggedItems.contains(first)) {
            return this.dragger.draggedItems.contains(second) ? 0 : -1;
        }
        if (this.dragger.draggedItems.contains(second)) {
            return 1;
        }
        if (l1I11lII11.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 676642951L)) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
        return 0;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
