/*
 * Click listener that notifies the owner's settingsStore when one is set. It then stores the root
 * view's current width in pendingCount and tracks an analytics event. owner and its rootView must
 * be set before a click arrives.
 */
package app.launcher.news;

import android.view.View;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class ViewClickListener implements View.OnClickListener {

    SettingsItemsController owner;

    ViewClickListener() {
    }

    @Override
    public void onClick(View v) {
        // A null store is skipped, but the width and the event are still recorded.
        if (owner.settingsStore != null) {
            owner.settingsStore.notifyClicked();
        }

        // Remember the root view's width.
        owner.pendingCount = owner.rootView.getWidth();

        Analytics analytics = Analytics.getInstance();
        String label = StringDecoder.decode(new byte[]{});
        analytics.track(false, StringDecoder.decode(new byte[]{}), label, StringDecoder.decode(new byte[]{}));
    }

}
