package com.king.launcher;

import java.util.Comparator;

/**
 * Orders duplicate items by where they sit: desktop before dock, then by screen, row and column,
 * then by row id; the first one is the one kept.
 */
class PositionComparator implements Comparator<StatsSnapshot> {
    final FavoritesDbUpgrader owner;

    PositionComparator(FavoritesDbUpgrader owner) {
        this.owner = owner;
    }

    @Override
    public int compare(StatsSnapshot a, StatsSnapshot b) {
        int c = Boolean.compare(a.count == -101, b.count == -101);
        if (c == 0) c = Long.compare(a.bytes, b.bytes);
        if (c == 0) c = Integer.compare(a.level, b.level);
        if (c == 0) c = Integer.compare(a.flags, b.flags);
        if (c == 0) c = Long.compare(a.time, b.time);
        return c;
    }
}
