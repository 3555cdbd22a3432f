package app.pager;

/**
 * Holds the one PermissionRequester, made on first use (PermissionRequester.getInstance).
 */
final class PermissionRequesterHolder {
    static final PermissionRequester INSTANCE = new PermissionRequester();

    private PermissionRequesterHolder() {
    }
}
