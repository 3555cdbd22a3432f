/*
 * Comparator that orders a Hotseat's ViewEntry items by their owner's rank, lowest first.
 */
package com.king.launcher;

import java.util.Comparator;

class ItemComparator implements Comparator {
    final Hotseat owner;

    ItemComparator(Hotseat owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return this.compareItems((ViewEntry) lhs, (ViewEntry) rhs);
    }

    public int compareItems(ViewEntry column1, ViewEntry column2) {
        if (column2.owner != null && column1.owner != null) {
            // Ranks 2 and 5 give -1. Equal ranks give 1, not 0, and the result is 0 only when
            // either owner is null.
            return column2.owner.rank > column1.owner.rank ? -1 : 1;
        } else {
            return 0;
        }
    }
}
