/*
 * Handles a compound button toggle for a MainActivity. It points the app config store at the
 * desktop manager's current activity, saves the new checked state in the settings store, and then
 * sends the change to analytics.
 */
package app.ui;

import app.render.scene.AppConfigStore;

import app.prefs.store2.SettingsStore;

import android.widget.CompoundButton;

import androidx.core.widget.I1III1llll;

import com.king.launcher.DesktopManager;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    final MainActivity owner;

    CheckedChangeListener2(MainActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // This runs before the state is saved, so the config store already holds the activity
        // current at the time of the toggle.
        AppConfigStore.getInstance().setActivity(DesktopManager.getInstance().getActivity());
        SettingsStore.getInstance().setCheckedState(checked);
        // The last argument depends on the checked flag, so switching on and switching off are
        // logged as different event values.
        Analytics.getInstance().sendEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                checked ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
        // This check comes after the save and the analytics call, so a LinkageError thrown here
        // undoes neither of them.
        if (I1III1llll.lIIllII1l1(1116160711L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }
}
