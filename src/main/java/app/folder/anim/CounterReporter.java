/*
 * Each run sends the current count, turned into a string, to the shared Analytics instance as an
 * event value.
 */
package app.folder.anim;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class CounterReporter implements Runnable {
    int count;

    @Override
    public void run() {
        Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "" + count);
    }
}
