/*
 * Connects a list header host to its owning blacklist activity. Cancelling closes that activity.
 * Returning a result first commits a named tag and then opens the notification-disturb screen. The
 * launch mode passed to that screen is read from the activity's launching intent.
 */
package app.notification.blacklist;

import app.notification.panel.ListHeaderHost;

import app.notification.extras.NotifyExtras;

import app.data.record.NamedTag;

import android.content.Context;

import androidx.loader.content.drawable.lllIlllll1_2;

import com.selderex.ui.msgdistrub.NotificationDisturbActivity;

import java.io.InvalidObjectException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

class CaptureHandler extends ListHeaderHost {
    /**
     * Owning activity: it supplies the launching intent and the mode field, is the context for
     * starting the next screen, and is finished on cancel.
     */
    final NotifyBlacklistActivity activity;

    CaptureHandler(NotifyBlacklistActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canFinish() {
        if (I11I1ll1l1.lIIllII1l1(3745)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    @Override
    public void onCancel() {
        this.activity.finish();
    }

    @Override
    public void returnResult() throws InvalidObjectException {
        // The mode starts at 1 and becomes 6 only when the intent exists and its mode extra equals
        // MODE_ALTERNATE. A null intent, or a missing extra that falls back to MODE_DEFAULT, keeps
        // 1.
        int mode = 1;
        if (this.activity.getIntent() != null && this.activity.getIntent().getIntExtra(NotifyExtras.EXTRA_MODE, NotifyExtras.MODE_DEFAULT) == NotifyExtras.MODE_ALTERNATE) {
            mode = 6;
        }
        NamedTag namedTag = new NamedTag();
        // The name is chosen from the activity's mode field rather than the intent extra, so the
        // two sources can disagree.
        namedTag.setName(this.activity.mode == NotifyExtras.MODE_ALTERNATE ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
        namedTag.setTag(StringDecoder.decode(new byte[]{}));
        // The tag is committed before the next screen is started.
        namedTag.commit();
        NotificationDisturbActivity.start(this.activity, mode);
        if (lllIlllll1_2.lIIllII1l1(461920168L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
    }
}
