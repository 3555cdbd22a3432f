package app.ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * SettingsActivity2's status row: opens the system's home-app chooser.
 */
class ContainerClickListener implements View.OnClickListener {
    final SettingsActivity2 owner;

    ContainerClickListener(SettingsActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            owner.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
