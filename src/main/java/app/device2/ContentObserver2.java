package app.device2;

import android.database.ContentObserver;
import android.os.Handler;

/** A settings value the quick-toggle notification shows changed: redraws it. */
class ContentObserver2 extends ContentObserver {

    final QuickNotification owner;

    ContentObserver2(QuickNotification owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public void onChange(boolean selfChange) {
        owner.handler.sendEmptyMessage(2);
    }
}
