package app.badge;

/** The count {@link ComponentWatcher} keeps for its component. */
class WatcherVersionToken extends VersionToken {
    WatcherVersionToken(ComponentWatcher owner, int version) {
        super(owner, version);
    }
}
