/*
 * Handles touches on an AdDialog. It consumes each press. On release it compares the app's use
 * time against the dialog's limit, and if the limit is exceeded it sends error event 6, closes the
 * dialog with 0 and passes the dialog's reasonAction to handleEvent.
 */
package app.ad.dialog;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.lI1l1lIlIl;

import java.util.concurrent.TimeUnit;

import app.log2.AppLog;
import app.reminder.NetTimeHelper;

import util.strings.text.StringDecoder;

class TouchHandler implements View.OnTouchListener {
    final AdDialog owner;

    TouchHandler(AdDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (lI1l1lIlIl.II11III1l1(9739)) {
                    Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    return false;
                }
                return true;
            case MotionEvent.ACTION_UP:
                double limit = owner.getLimitMillis();
                long used = NetTimeHelper.INSTANCE.getUseAge(TimeUnit.MILLISECONDS);
                AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + limit + StringDecoder.decode(new byte[]{}) + used);
                // A negative limit turns the check off. For example, a limit of 5000 ms with 6000
                // ms used closes the dialog, while 5000 ms used does not.
                if (limit >= 0 && used > limit) {
                    EventTracker.sendErrorEvent(6);
                    owner.closeDialog(0);
                    owner.handleEvent(owner.reasonAction);
                    return true;
                }
                // Releases under the limit, like any other action, fall through to return false.
                break;
        }
        return false;
    }
}
