/*
 * Implements MediaControl on behalf of a ListHeaderHost, turning the control callbacks into panel
 * actions. prepare compares the number of loaded notifications with how many delays fit in three
 * seconds. If that limit is reached, it sends message 1 at once; otherwise it updates the
 * countdown and sends message 2 after the remaining time. play expands the panel, pause shows it,
 * release hides it and setRange does nothing; play and pause are skipped once the host is
 * disposed.
 */
package app.notification.panel;

import app.loading.MediaControl;

import android.util.Log;

import androidx.collection.util.core.lIlIllIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.lII1I1I1ll_2;

import java.io.EOFException;
import java.io.NotSerializableException;
import java.io.SyncFailedException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

class CountdownTask implements MediaControl {

    final ListHeaderHost owner;

    /**
     * Looks up the delay for an index in the host's time table, and returns 0 when no table is
     * set.
     */
    private long getDelay(int index) throws SyncFailedException, NoSuchFieldException {
        if (ListHeaderHost.getTimeTable(owner) == null) {
            return 0L;
        }
        long delay = ListHeaderHost.getTimeTable(owner).delayFor(index);
        if (I11I1ll1l1.I1lIIlIl1l(222611426L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        return delay;
    }

    /**
     * Counts how many per-item delays fit in 3000 ms, using the delay at index 1; for example, a
     * 250 ms delay gives 12.
     */
    private int getMaxCount() throws SyncFailedException, NoSuchFieldException {
        return (int) (3000L / this.getDelay(1));
    }

    @Override
    public void prepare() {
        try {
            int count = ListHeaderHost.getNotificationList(this.owner) != null ? ListHeaderHost.getNotificationList(this.owner).getCount() : 0;
            if (count >= this.getMaxCount()) {
                this.owner.getMessageHandler().sendEmptyMessage(1);
            } else {
                // The wait is the time left of 2850 ms after the delay for the current count; for
                // example, 5 items with a 200 ms delay at index 5 give 2650 ms before message 2
                // fires.
                long delay = 2850L - this.getDelay(count);
                ListHeaderHost.updateCountdown(this.owner);
                this.owner.getMessageHandler().sendEmptyMessageDelayed(2, delay);
            }
            if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void play() {
        if (this.owner.isDisposed()) {
            return;
        }
        ListHeaderHost.setExpanded(this.owner, true);
    }

    @Override
    public void pause() {
        if (this.owner.isDisposed()) {
            if (IIlII1IIll.I1IllIlII1(StringDecoder.decode(new byte[]{}), 428019830L)) {
                Log.d(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        ListHeaderHost.showPanel(this.owner);
    }

    @Override
    public void release() throws EOFException, NotSerializableException {
        ListHeaderHost.hidePanel(this.owner);
        if (lIlIllIllI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setRange(long start, long end) {
    }

    CountdownTask(ListHeaderHost host) {
        this.owner = host;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
