/*
 * Runs a callback only after a quick run of clicks. Each click less than interval milliseconds
 * after the previous one raises a counter, and when the counter reaches needTimes the callback
 * fires and the counter resets. The counter and the last-click time are static fields of
 * ViewClicks, so every instance shares them.
 */
package app.support.util;

import android.view.View;

import androidx.collection.util.core.I11I1I1lI1;

import util.strings.text.StringDecoder;

class DebouncedClickListener implements View.OnClickListener {

    final int interval;

    final int needTimes;

    final ClickCallback callback;

    /**
     * The view passed to the callback is this stored one, not the clicked view v.
     */
    final View view;

    DebouncedClickListener(int interval, int needTimes, ClickCallback callback, View view) {
        this.interval = interval;
        this.needTimes = needTimes;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onClick(final View v) {

        long currentTimeMillis = System.currentTimeMillis();
        // Example with needTimes 3: after a slow click resets the count to 0, the next three quick
        // clicks raise it to 1, 2 and 3, so the callback fires on the fourth click of the run.
        if (currentTimeMillis - ViewClicks.lastClickTime < this.interval) {
            ViewClicks.clickCount++;
            if (ViewClicks.clickCount == needTimes) {
                callback.onClick(view);
                ViewClicks.clickCount = 0;
            }
        } else {
            ViewClicks.clickCount = 0;
        }
        // Updated on every click, so each gap is measured from the previous click rather than from
        // the start of the run.
        ViewClicks.lastClickTime = currentTimeMillis;
        if (I11I1I1lI1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 477965157L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }

}
