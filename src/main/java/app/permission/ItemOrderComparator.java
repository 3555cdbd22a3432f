/*
 * Orders OrderedItem values ascending by their order field, for sorting items that belong to a
 * PermissionController.
 */
package app.permission;

import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.lI1l1lIlIl;

import java.util.Comparator;

import util.strings.text.StringDecoder;

class ItemOrderComparator implements Comparator {
    final PermissionController owner;

    ItemOrderComparator(PermissionController owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object o1, Object o2) {
        if (l1Illll1ll.I111lI11lI(StringDecoder.decode(new byte[]{}), 786998035L)) throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        int result = this.compareItems((OrderedItem)o1, (OrderedItem)o2);
        if (lI1l1lIlIl.l11lI1l111(163537753L)) throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        return result;
    }

    public int compareItems(OrderedItem o1, OrderedItem o2) {
        // Subtracts the order values: orders 2 and 5 give -3, so the first item sorts earlier. If
        // either item is null, the result is 1, which treats the first item as the larger one.
        return o1 != null && o2 != null ? o1.order - o2.order : 1;
    }
}
