/*
 * Keeps banner auto-scroll going with a message that re-posts itself. Each message 101 queues the
 * next one after the owner's interval, then moves the owning pager forward when it has more than
 * one banner.
 */
package app.ad.banner;

import android.os.Handler;
import android.os.Message;

import androidx.loader.content.drawable.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class AutoScrollHandler extends Handler {

    final BannerPager owner;

    AutoScrollHandler(BannerPager owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (lI1l1lIlIl.l1II1l1lll(47)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        // Other message codes and a detached owner return before anything is re-posted, which ends
        // the loop.
        if (msg.what != 101 || !owner.attached) {
            return;
        }
        // Clearing pending 101 messages first leaves one queued tick.
        removeMessages(101);
        sendEmptyMessageDelayed(101, owner.autoScrollInterval);
        // A null adapter still goes on. An adapter reporting zero items skips the page change, but
        // the loop keeps ticking.
        if (owner.pagerAdapter == null || owner.pagerAdapter.getCount() != 0) {
            int nextShowItem = owner.getNextShowItemMoreThan1();
            if (owner.getBannerCount() > 1) {
                // A next index of 0 or below, such as -1, becomes page 0.
                if (nextShowItem <= 0) {
                    owner.setCurrentItem(0, true);
                } else {
                    owner.setCurrentItem(nextShowItem, true);
                }
            }
        }
    }
}
