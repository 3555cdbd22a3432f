/*
 * Startup step run for StartupHelper. It exits if the activity is already destroyed, otherwise
 * checks connectivity. When offline it marks the settings as offline and shows the
 * default-launcher prompt; when online it hands control back through continueStartup. Both
 * outcomes are then logged through Analytics.
 */
package app.ui;

import app.foreground.tasks.ConnectivityMonitor;

import app.settings.prefs.SettingsManager;

import app.ripple.DefaultLauncherPrompt;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class StartupCheckRunnable implements Runnable {


    final StartupHelper host;

    StartupCheckRunnable(StartupHelper f) {
        host = f;
    }

    @Override
    public void run() {
        if (host.activity.isDestroyed()) return; // Stop executing if Activity is already dead

        boolean netOn = ConnectivityMonitor.getInstance().isConnected();
        if (!netOn) {
            // continueStartup is not called on this path, so startup stops at the prompt.
            SettingsManager.getInstance().setOffline(true);
            DefaultLauncherPrompt.showPromptInternal(host.activity, 1, true);
        } else {
            host.continueStartup();
        }
        // The last value depends on netOn, so offline and online starts are logged under different
        // values.
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), !netOn ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
        // A second event is logged on both paths, with the fixed number 2 sent as a string.
        Analytics.getInstance().logEventWithParams(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(2));
    }
}
