/*
 * A BaseTask callback for an OnboardingPage that runs the base onAdClicked handling and then
 * records one event through AnalyticsTracker.
 */
package app.ads3;

import androidx.collection.util.core.l1II1l11Il;

import app.settings.prefs.AnalyticsTracker;

import util.strings.text.StringDecoder;

import app.data.model.BaseTask;

class LoggedTask extends BaseTask {
    final OnboardingPage owner;

    LoggedTask(OnboardingPage page) {
        owner = page;
    }

    @Override
    public void onAdClicked() {
        if (l1II1l11Il.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        // The base handling runs before the event is tracked. The guard check above can stop both.
        super.onAdClicked();
        AnalyticsTracker.getInstance().track(StringDecoder.decode(new byte[]{}));
    }
}
