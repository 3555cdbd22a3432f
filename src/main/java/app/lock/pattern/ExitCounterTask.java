/*
 * Delayed countdown step for a RatePromptView. Each run lowers the view's press count by one. Once
 * the count reaches zero while the touch has neither moved nor been released, it opens the web
 * page and logs an analytics event stamped with the current time in milliseconds.
 */
package app.lock.pattern;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class ExitCounterTask implements Runnable {
    final RatePromptView view;

    ExitCounterTask(RatePromptView view) {
        this.view = view;
    }

    public void run() {
        this.view.pressCount--;
        // All three conditions must hold, so a finger that moved or lifted earlier stops the
        // action. For example, a pressCount of 1 drops to 0 and fires only if moved and released
        // are both false.
        if (this.view.pressCount <= 0 && !this.view.moved && !this.view.released) {
            WebPageActivity.openPage();
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(System.currentTimeMillis()));
            if (lI1l1lIlIl.I1lllll111(1753)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
        }
    }
}
