package app.badge;

/** The count {@link AppObserver} keeps for its component. */
class AppVersionToken extends VersionToken {
    AppVersionToken(AppObserver owner, int version) {
        super(owner, version);
    }
}
