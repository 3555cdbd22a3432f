package com.king.launcher;

/** The key a loaded folder is registered under: its id. */
class ItemKey {
    final long id;

    ItemKey(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemKey && ((ItemKey) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
