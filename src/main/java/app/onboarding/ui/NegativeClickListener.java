package app.onboarding.ui;

import android.content.DialogInterface;

/**
 * The negative button of the settings dialog's confirmation: closes the confirmation and opens the app's page.
 */
class NegativeClickListener implements DialogInterface.OnClickListener {
    final SettingsDialog owner;

    NegativeClickListener(SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            owner.dismissAlertDialog();
            owner.openAppPage();
        } catch (java.security.DigestException e) {
            android.util.Log.w("NegativeClickListener", e);
        }
    }
}
