/*
 * Marks the RecyclerCardHolder as having a pending send whenever its list's scroll state changes.
 * The onScrolled callback only runs a guard check.
 */
package app.calendar.ui;

import androidx.loader.content.drawable.I1l1IIl111;
import androidx.recyclerview.widget.RecyclerView;

import util.strings.text.StringDecoder;

class ScrollStateListener extends RecyclerView.OnScrollListener {
    final RecyclerCardHolder holder;

    ScrollStateListener(RecyclerCardHolder recyclerCardHolder) {
        this.holder = recyclerCardHolder;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Set on every state change, including a return to idle, and never cleared here.
        this.holder.sendPending = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (I1l1IIl111.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 447371501L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        super.onScrolled(recyclerView, dx, dy);
    }
}
