/*
 * Observer that asks FlashManager for flash support on each notification, stores the answer in the
 * owner's quickEnabled, and applies a matching tint to quickToggle.
 */
package app.launcher.news;

import java.util.Observable;
import java.util.Observer;

import app.device2.FlashManager;

class ThemeObserver implements Observer {

    SettingsItemsController owner;

    ThemeObserver() {
    }

    @Override
    public void update(Observable o, Object arg) {
        owner.quickEnabled = FlashManager.getInstance().checkFlashSupport();
        // Passes the value just stored, so the toggle's tint always matches the latest check.
        owner.applyTint(owner.quickToggle, owner.quickEnabled);
    }

}
