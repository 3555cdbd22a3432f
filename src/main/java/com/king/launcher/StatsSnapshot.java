package com.king.launcher;

/**
 * An item's row and position as read by the duplicate check of the workspace database upgrade:
 * {@link #time} is the row id; {@link #count} the container, {@link #bytes} the screen,
 * {@link #flags} and {@link #level} the cell (x, y). Items in a folder take the folder's position.
 */
class StatsSnapshot {
    final FavoritesDbUpgrader owner;
    long time;
    int count;
    long bytes;
    int flags;
    int level;

    StatsSnapshot(FavoritesDbUpgrader owner, long id, int container, long screen, int cellX, int cellY) {
        this.owner = owner;
        this.time = id;
        this.count = container;
        this.bytes = screen;
        this.flags = cellX;
        this.level = cellY;
    }

    @Override
    public String toString() {
        return "[" + time + " " + count + " " + bytes + " " + flags + "," + level + "]";
    }
}
