package com.king.launcher;

/** The loader's step that binds a snapshot of the items: which of the binds ({@code index}) it is. */
class ListSnapshotTask {
    final HostContainer manager;
    final int index;

    ListSnapshotTask(HostContainer manager, int index) {
        this.manager = manager;
        this.index = index;
    }
}
