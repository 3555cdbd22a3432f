package app.folder.anim;

import text.StringDecoder;

import app.stats.events.Analytics;

class CounterReporter implements Runnable {
    int count;

    @Override
    public void run() {
        Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "" + count);
    }
}
