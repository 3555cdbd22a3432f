package app.badge;

/** The count {@link BadgeObserverItem} keeps for its component. */
class CountingIndex extends VersionToken {
    CountingIndex(BadgeObserverItem owner, int version) {
        super(owner, version);
    }
}
