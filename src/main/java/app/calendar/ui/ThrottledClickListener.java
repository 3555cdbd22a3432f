/*
 * A click listener that opens ReorderActivity and logs an analytics event, at most once per 500 ms
 * for each ClickableHolder. The last accepted time lives in the owner's lastClickTime, so all
 * listeners sharing one owner share one throttle window.
 */
package app.calendar.ui;

import app.device.AppUtils2;
import app.analytics.events.Analytics;
import app.ui.reorder.ReorderActivity;
import util.strings.text.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.lI1l1lIlIl;

class ThrottledClickListener implements View.OnClickListener {
    private final View view;
    final ClickableHolder owner;

    ThrottledClickListener(ClickableHolder throttleController, View view) {
        owner = throttleController;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Example: with the last accepted click at 10000 ms, a click at 10300 gives 300 and is
        // dropped. A click at 10600 gives 600 and is accepted.
        long diff = System.currentTimeMillis() - owner.lastClickTime;
        // ignore repeated clicks within 500 ms, unless the clock went backwards
        if (diff >= 500 || diff <= 0) {
            owner.lastClickTime = System.currentTimeMillis();

            // The context comes from the view given to the constructor, not from the clicked view
            // v.
            Context context = view.getContext();
            Intent intent = new Intent(context, ReorderActivity.class);
            AppUtils2.startActivitySafely(context, intent);
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            if (lI1l1lIlIl.lIlIIlll11(9365)) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }
        }
    }
}
