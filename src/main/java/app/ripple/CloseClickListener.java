/*
 * Closes the launch screen on a click by reporting event 2 to the activity and then asking it to
 * finish.
 */
package app.ripple;

import android.view.View;

import androidx.core.widget.CoreWidgetCheckA;

import util.strings.text.StringDecoder;

/**
 * Click listener that reports event 2 and finishes RippleLaunchActivity.
 */
class CloseClickListener implements View.OnClickListener {
    final RippleLaunchActivity owner;

    CloseClickListener(RippleLaunchActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.reportEvent(2);
        owner.finish();
        // This check runs only after the report and finish calls have been made; when it returns
        // true for this constant, the click handler throws an OutOfMemoryError.
        if (CoreWidgetCheckA.isTripped(845966187L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
    }
}
