package app.launcher.panel2;

import ads.nativecore.PermissionChecker2;

/**
 * Registered with the launcher while the {@link PromoDialog} shows: when the user leaves for the desktop (the home key),
 * the dialog closes and counts as dismissed. Like the launcher's other dialogs it lets the other listeners act too.
 */
class LauncherListener implements PermissionChecker2 {
    final PromoDialog owner;

    LauncherListener(PromoDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean isEnabledFor(String reason) {
        owner.dismissWithCode(0);
        owner.recordAction(owner.actionDismiss);
        return false;
    }
}
