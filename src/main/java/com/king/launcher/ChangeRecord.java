package com.king.launcher;

/** One item that the workspace database upgrade moves or removes: its row id, why, and what it is. */
class ChangeRecord {
    final FavoritesDbUpgrader owner;
    /** The item's row id. */
    final long id;
    final ChangeReason reason;
    /** The item's description (its intent or title) as read from its row. */
    final String detail;

    ChangeRecord(FavoritesDbUpgrader owner, long id, ChangeReason reason, String detail) {
        this.owner = owner;
        this.id = id;
        this.reason = reason;
        this.detail = detail;
    }

    @Override
    public String toString() {
        return id + " " + reason + " " + detail;
    }
}
