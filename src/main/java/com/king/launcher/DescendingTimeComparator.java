/*
 * Orders AppScreenTime records from the latest time to the earliest. It keeps a SearchController
 * reference that the comparison never uses.
 */
package com.king.launcher;

import androidx.constraintlayout.widget.IlIllI1lIl;

import java.util.Comparator;

import app.permission.gate.AppScreenTime;

import util.strings.text.StringDecoder;

class DescendingTimeComparator implements Comparator {
    final SearchController owner;

    DescendingTimeComparator(SearchController owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object firstObj, Object secondObj) {
        // Unchecked casts: any element that is not an AppScreenTime raises ClassCastException.
        AppScreenTime first = (AppScreenTime) firstObj;
        AppScreenTime second = (AppScreenTime) secondObj;
        int result = this.compareByTimestamp(first, second);
        if (IlIllI1lIl.III11I1II1(StringDecoder.decode(new byte[]{}), 8561)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    public int compareByTimestamp(AppScreenTime first, AppScreenTime second) {
        // The arguments are swapped, so later times sort first. Example: times 200 and 100 give
        // -1, putting 200 ahead; equal times give 0. Long.compare also avoids the overflow that
        // subtracting longs could cause.
        return Long.compare(second.getTime(), first.getTime());
    }
}
